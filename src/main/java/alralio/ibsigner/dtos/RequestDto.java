/*
 * Mutable holder for one signing request's fields. It has no validation: unset strings stay null
 * and unset ints read 0.
 */
package alralio.ibsigner.dtos;

public class RequestDto {
	private String data;
	private String islemTuru;
	private String islemKodu;
	/**
	 * The PIN is kept as an ordinary String for as long as this object lives.
	 */
	private String imzaPin;
	/**
	 * These are primitive ints, so a request that never sets them reads 0, which selects the first
	 * entry, rather than failing as null would.
	 */
	private int sertifikaIndex;
	private int terminalIndex;
	private String ozelAlan;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(String islemTuru) {
		this.islemTuru = islemTuru;
	}

	public String getIslemKodu() {
		return islemKodu;
	}

	public void setIslemKodu(String islemKodu) {
		this.islemKodu = islemKodu;
	}

	public String getImzaPin() {
		return imzaPin;
	}

	public void setImzaPin(String imzaPin) {
		this.imzaPin = imzaPin;
	}

	public int getSertifikaIndex() {
		return sertifikaIndex;
	}

	public void setSertifikaIndex(int sertifikaIndex) {
		this.sertifikaIndex = sertifikaIndex;
	}

	public int getTerminalIndex() {
		return terminalIndex;
	}

	public void setTerminalIndex(int terminalIndex) {
		this.terminalIndex = terminalIndex;
	}

	public String getOzelAlan() {
		return ozelAlan;
	}

	public void setOzelAlan(String ozelAlan) {
		this.ozelAlan = ozelAlan;
	}
}
