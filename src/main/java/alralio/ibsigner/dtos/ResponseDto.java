/*
 * Plain bean whose setters store values as given and check nothing, so any field left unset
 * serialises as null. Fields are read back through getters, and the tests receive them as JSON
 * keys of the same names.
 */
package alralio.ibsigner.dtos;

/**
 * Answer sent back for each request; responseData holds a string or a list of DTOs.
 */
public class ResponseDto {
	/**
	 * A string rather than the int of ErrorCodeEnums: the tests expect "00" for listings, "01" for
	 * signatures, and "2" or "99" on failure.
	 */
	private String responseCode;
	private Object responseData;
	private String error;
	/**
	 * islemKodu, islemTuru and ozelAlan hand the request's own values back, as the tests check on
	 * a failed request.
	 */
	private String islemKodu;
	private String islemTuru;
	private String ozelAlan;

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public Object getResponseData() {
		return responseData;
	}

	public void setResponseData(Object responseData) {
		this.responseData = responseData;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getIslemKodu() {
		return islemKodu;
	}

	public void setIslemKodu(String islemKodu) {
		this.islemKodu = islemKodu;
	}

	public String getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(String islemTuru) {
		this.islemTuru = islemTuru;
	}

	public String getOzelAlan() {
		return ozelAlan;
	}

	public void setOzelAlan(String ozelAlan) {
		this.ozelAlan = ozelAlan;
	}
}
