/* Stand-in for the bundled e-signature library's CMS signed attribute. */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

public interface IAttribute {
}
