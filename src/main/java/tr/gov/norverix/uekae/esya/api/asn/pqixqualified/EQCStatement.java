/*
 * Wraps the ASN.1 QCStatement type and builds ETSI qualified-certificate statements from plain
 * values. The byte-array constructor parses an existing encoding, while the two static factories
 * build a compliance statement with no payload or a limit-value statement. The limit-value
 * statement carries a DER-encoded MonetaryValue inside an open type.
 */
package tr.gov.norverix.uekae.esya.api.asn.pqixqualified;

import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1PrintableString;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.PKIXqualified.QCStatement;
import tr.gov.norverix.uekae.esya.asn.etsiqc.Iso4217CurrencyCode;
import tr.gov.norverix.uekae.esya.asn.etsiqc.MonetaryValue;
import tr.gov.norverix.uekae.esya.asn.etsiqc._etsiqcValues;

public class EQCStatement extends BaseASNWrapper<QCStatement> {

	/**
	 * Parses aBytes into a fresh QCStatement and reports failures as ESYAException.
	 */
	public EQCStatement(byte[] aBytes) throws ESYAException {
		super(aBytes, new QCStatement());
	}

	/**
	 * Pairs a statement identifier with its already-encoded payload.
	 */
	public EQCStatement(int[] parOid, Asn1OpenType parOpenType) {
        super(new QCStatement(parOid, parOpenType));
	}

	public EQCStatement(QCStatement aObject) {
		super(aObject);
	}

    /**
     * Etsi QCStatement olusturuyor. Bunu parametreli kurucuya alip, onu da EQCStatement'i olusturuyor.
     * @return EQCStatement
     */
    public static EQCStatement createEtsiQCStatement() {
        // Only the compliance identifier is set, so the statement has no payload.
        QCStatement qcst = new QCStatement(_etsiqcValues.id_etsi_qcs_QcCompliance);
        return new EQCStatement(qcst);
	}

    /**
     * Etsi Limit Value Statement Olusturuyor.
     * @param currencyCode: Para birimi 3 karakterik ASCII karakter dizisi olusturur.
     * @param value : Parasal deger
     * @return Limit Value parasal statement
     * @throws ESYAException kodlama hatasinda
     */
    public static EQCStatement createEtsiQCLimitValueStatement(String currencyCode, long value) throws ESYAException {
        Iso4217CurrencyCode ic = new Iso4217CurrencyCode();
        ic.set_alphabetic(new Asn1PrintableString(currencyCode));
        // Trailing zeros of value move into a base-10 exponent, so 1500 becomes amount 15 with
        // exponent 2. A zero value skips the loop and keeps exponent 0. Negative values lose their
        // zeros the same way, since -200 % 10 is 0.
        long exponent = 0;
        // Sondaki sifirlar 10 tabaninda us olarak tasiniyor
        while(value != 0L && (value % 10L == 0)) {
            value = value / 10L;
            exponent ++;
        }

        MonetaryValue mv = new MonetaryValue(ic, value, exponent);
        Asn1DerEncodeBuffer buffer = new Asn1DerEncodeBuffer();
        try {
            mv.encode(buffer);
        }
        catch (Asn1Exception ex) {
            throw new ESYAException(ENCODE_ERROR_MESSAGE, ex);
        }
        // The DER bytes become the open-type payload tied to the limit-value identifier.
        Asn1OpenType asn1OpenType = new Asn1OpenType(buffer.getMsgCopy());
        return new EQCStatement(new QCStatement(_etsiqcValues.id_etsi_qcs_QcLimitValue, asn1OpenType));
    }

    /**
     * Initialized when the class loads, before either factory can throw with it.
     */
    private static final String ENCODE_ERROR_MESSAGE = decode("");

    // Gizlenmis bir metin sabitini cozer
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 84;
                    break;
                case 1:
                    key = 107;
                    break;
                case 2:
                    key = 40;
                    break;
                case 3:
                    key = 47;
                    break;
                case 4:
                    key = 118;
                    break;
                case 5:
                    key = 41;
                    break;
                default:
                    key = 99;
                    break;
            }
            // Each char is XORed with 64 XOR a key that repeats every seven positions.
            chars[i] = (char) (chars[i] ^ (64 ^ key));
        }
        // The result is interned, so equal decoded text shares one instance.
        return new String(chars).intern();
    }

}
