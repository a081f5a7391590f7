/* Stand-in for the bundled e-signature library's XML helpers. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import tr.gov.norverix.uekae.esya.api.common.ESYARuntimeException;

/**
 * Converts a Calendar to an XMLGregorianCalendar, keeping its instant and time zone; a factory
 * configuration failure becomes an unchecked exception.
 */
public class XmlUtil {

    public static XMLGregorianCalendar createDate(Calendar calendar) {
        GregorianCalendar gregorian = new GregorianCalendar(calendar.getTimeZone());
        gregorian.setTimeInMillis(calendar.getTimeInMillis());
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorian);
        } catch (DatatypeConfigurationException e) {
            throw new ESYARuntimeException(e);
        }
    }
}
