/* Stand-in for the bundled e-signature library's ArchiveTimeStampV3AttrChecker. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

public class ArchiveTimeStampV3AttrChecker extends BaseArchiveTimeStampAttrChecker {
}
