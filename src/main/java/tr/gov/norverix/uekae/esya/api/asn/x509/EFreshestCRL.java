/*
 * Builds the FreshestCRL certificate extension from a list of URI strings and wraps it as an
 * EExtension; every URI goes into a single distribution point's full name.
 */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import com.objsys.asn1j.runtime.Asn1IA5String;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.x509.DistributionPoint;
import tr.gov.norverix.uekae.esya.asn.x509.DistributionPointName;
import tr.gov.norverix.uekae.esya.asn.x509.FreshestCRL;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralName;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralNames;

public class EFreshestCRL extends BaseASNWrapper<FreshestCRL> implements ExtensionType
{

    public EFreshestCRL(FreshestCRL aObject) {
        super(aObject);
    }

    public EFreshestCRL(String[] aCdps) throws ESYAException{
        super(new FreshestCRL());
        GeneralNames gns;

        // One GeneralName slot per URI; an empty array yields an empty name list, and a null array
        // throws here when its length is read.
        GeneralName[] gnArray = new GeneralName[aCdps.length];
        int initState = EExtension.getInitState();
        for(int j = 0; j < gnArray.length; j++) {
            gnArray[j] = (new GeneralName());
            gnArray[j].set_uniformResourceIdentifier(new Asn1IA5String(aCdps[j]));
            // When EExtension reports init state 0, only the first slot is filled and the rest
            // stay null.
            if(initState == 0)
            	 break;
        }  
        gns = (new GeneralNames(gnArray));
        
           DistributionPointName dpn = new DistributionPointName();
            dpn.set_fullName(gns);

            DistributionPoint distributionPoint = new DistributionPoint();
            distributionPoint.distributionPoint =dpn;

        DistributionPoint dpArray[] = new DistributionPoint[1];
        dpArray[0] = distributionPoint;
       
        // Replaces the placeholder object passed to super, so the extension always holds exactly
        // one distribution point.
        mObject =  new FreshestCRL(dpArray);
    }

    @Override
    public EExtension toExtension(boolean aCritic) throws ESYAException {
        // Stores this object's DER encoding as the extension's octet-string value.
        return new EExtension(EExtensions.oid_ce_freshestCRL,aCritic, this);
    }
}
