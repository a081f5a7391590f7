package alralio.ibsigner.customerror;

/**
 * Errors with a message of their own for the client; everything else is UNKNOWN_ERROR and answers
 * "99" with the exception's message.
 */
public enum ErrorCodeEnums {
	/**
	 * Code 2 and this text reach the client verbatim when the PIN is wrong; CadesTest checks both.
	 */
	HATALI_PIN(2, "Girilen imza PIN'i hatalı!"),
	UNKNOWN_ERROR(99, "Bilinmeyen bir hata oluştu!");

	private final int code;
	private final String message;

	ErrorCodeEnums(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
