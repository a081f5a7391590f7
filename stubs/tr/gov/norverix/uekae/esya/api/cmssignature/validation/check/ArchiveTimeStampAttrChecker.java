/* Stand-in for the bundled e-signature library's ArchiveTimeStampAttrChecker. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

public class ArchiveTimeStampAttrChecker extends BaseArchiveTimeStampAttrChecker {
}
