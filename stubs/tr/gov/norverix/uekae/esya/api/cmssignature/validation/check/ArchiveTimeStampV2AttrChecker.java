/* Stand-in for the bundled e-signature library's ArchiveTimeStampV2AttrChecker. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

public class ArchiveTimeStampV2AttrChecker extends BaseArchiveTimeStampAttrChecker {
}
