/*
 * Models an ASN.1 SEQUENCE OF OBJECT IDENTIFIER, holding the identifiers in the public elements
 * array. Decoding reads the sequence header or takes a caller-supplied length, then decodes
 * identifiers until the bounded context runs out. It collects them in a list and stores them as a
 * new array. Encoding writes the elements last to first and then prepends the SEQUENCE header, and
 * printing shows each element under an indexed name. Each loop also consults a flag from
 * IssuerSerial that can end it after one element.
 */
package tr.gov.norverix.uekae.esya.asn.attrcert;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.io.PrintStream;
import java.util.LinkedList;

public class AttrSpec
        extends Asn1Type {

    private static final long serialVersionUID = 55L;

    /**
     * Stays null after the no-argument constructor until decode assigns it or a caller fills it.
     */
    public Asn1ObjectIdentifier[] elements;

    public AttrSpec() {
        elements = null;
    }

    public AttrSpec(int __num) {
        elements = new Asn1ObjectIdentifier[__num];
    }

    public AttrSpec(Asn1ObjectIdentifier[] __val) {

        elements = __val;
    }

    @Override
    public int getLength() {
        // Counts the elements, not encoded bytes.
        return elements.length;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __b, boolean explicit, int tlen)
            throws Asn1Exception,
            IOException {
        boolean flag = IssuerSerial.continueFlag();
        int dlen = 0;
        int ret_tlen = 0;
        // With explicit tagging the SEQUENCE tag is matched here and its content length used;
        // otherwise the caller has already consumed the tag and passes the length as tlen.
        if (explicit) {
            try {
                dlen = matchTag(__b, Asn1Tag.SEQUENCE);
            } catch (Asn1Exception e) {
                throw passThrough(e);
            }
        } else {
            dlen = tlen;
        }

        LinkedList<Asn1ObjectIdentifier> lvec = new LinkedList<Asn1ObjectIdentifier>();
        // Limits reading to dlen bytes so that expired() marks the end of the sequence content.
        Asn1BerDecodeContext __b2 = new Asn1BerDecodeContext(__b, dlen);

        while (!__b2.expired()) {

            Asn1ObjectIdentifier element = new Asn1ObjectIdentifier();
            ret_tlen = 0;
            // Each identifier carries its own tag, so it is decoded explicitly.
            element.decode(__b, true, ret_tlen);

            lvec.add(element);
            // A false flag stops decoding after the first element.
            if (!flag)
                break;
        }

        // Replaces any previous array with one sized to the elements actually decoded.
        elements = new Asn1ObjectIdentifier[lvec.size()];
        lvec.toArray(elements);

    }

    @Override
    public int encode(Asn1BerEncodeBuffer __b, boolean explicit)
            throws Asn1Exception {
        int size = 0;
        boolean flag = IssuerSerial.breakFlag();
        // The BER buffer is filled from the back, so walking from the last element to the first
        // leaves them in order: with three elements, [2] is written first and [0] ends up at the
        // front.
        for (int i = elements.length - 1; i >= 0; i--) {
            size += elements[i].encode(__b, true);
            if (flag)
                break;
        }

        // The header length covers only the summed element sizes, and the returned size includes
        // the header.
        if (explicit)
            size += __b.encodeTagAndLength(Asn1Tag.SEQUENCE,
                    size);
        return size;
    }

    @Override
    public void print(PrintStream _out, String _varName, int _level) {
        boolean flag = IssuerSerial.breakFlag();
        if (elements != null)
            for (int i = 0; i < elements.length; i++) {
                // Names elements like name[0], name[1] so each line shows its position.
                String varName = _varName + "[" + i + "]";
                elements[i].print(_out, varName, _level);
                if (flag)
                    break;
            }
    }

    private static Asn1Exception passThrough(Asn1Exception e) {
        return e;
    }

    static {
        setKey(LicenseKey.KEY);
    }

}
