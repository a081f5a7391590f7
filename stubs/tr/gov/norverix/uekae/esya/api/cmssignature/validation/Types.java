/* Stand-in for the bundled e-signature library's CMS validation types; the values callers name. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

public class Types {
    public enum CheckerResult_Status {
        SUCCESS, NOTFOUND
    }

    public enum TS_Type {
        ES_REFS
    }
}
