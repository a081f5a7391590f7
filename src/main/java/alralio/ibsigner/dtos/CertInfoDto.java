/*
 * Mutable holder for five string fields describing a certificate holder and its validity. It does
 * no parsing or checking, and every field stays null until set.
 */
package alralio.ibsigner.dtos;

public class CertInfoDto {
	private String TCKN;
	private String AdiSoyadi;
	private String UreticiAdi;
	/**
	 * The validity dates are plain strings. Their format depends on whoever fills them, and
	 * nothing here compares or orders them.
	 */
	private String SonGecerlilikTarihi;
	private String BaslangicGecerlilikTarihi;

	public String getTCKN() {
		return TCKN;
	}

	public void setTCKN(String tCKN) {
		TCKN = tCKN;
	}

	public String getAdiSoyadi() {
		return AdiSoyadi;
	}

	public void setAdiSoyadi(String adiSoyadi) {
		AdiSoyadi = adiSoyadi;
	}

	public String getUreticiAdi() {
		return UreticiAdi;
	}

	public void setUreticiAdi(String ureticiAdi) {
		UreticiAdi = ureticiAdi;
	}

	public String getSonGecerlilikTarihi() {
		return SonGecerlilikTarihi;
	}

	public void setSonGecerlilikTarihi(String sonGecerlilikTarihi) {
		SonGecerlilikTarihi = sonGecerlilikTarihi;
	}

	public String getBaslangicGecerlilikTarihi() {
		return BaslangicGecerlilikTarihi;
	}

	public void setBaslangicGecerlilikTarihi(String baslangicGecerlilikTarihi) {
		BaslangicGecerlilikTarihi = baslangicGecerlilikTarihi;
	}
}
