package tr.gov.norverix.uekae.esya.api.asic.core;

import java.io.IOException;
import java.util.Iterator;

import tr.gov.norverix.uekae.esya.api.asic.model.PackageContents;
import tr.gov.norverix.uekae.esya.api.signature.Signable;
import tr.gov.norverix.uekae.esya.api.xmlsignature.Context;
import tr.gov.norverix.uekae.esya.api.xmlsignature.document.Document;
import tr.gov.norverix.uekae.esya.api.xmlsignature.provider.DocumentSignable;
import tr.gov.norverix.uekae.esya.api.xmlsignature.resolver.IResolver;

/**
 * This class is for resolving the uri to Signable Asic
 * For example context contains "resource.jpg"
 * But in sign algorithms looking uri =/resource.jpg 
 * 
 *
 */
public class PackageContentResolver implements IResolver {

    /**
     * Data contents of asic package
     */
    private PackageContents contents;


    public PackageContentResolver(PackageContents contents){
        this.contents = contents;
    }

    /**
     * Checks if the resourceUri is in PackageContents
     */
    @Override
    public boolean isResolvable(String resourceUri, Context context) {
        boolean firstOnly = ASiCConstants.firstOnly;
        Iterator iterator = contents.getDatas().iterator();
        while (iterator.hasNext()) {
            String uri = ((Signable) iterator.next()).getURI();
            String uriWithPrefix = "/"+ uri;

            // There can be '/' at the beginning of the uri
            // URIs are also allowed without '/' 
            if (uri.equals(resourceUri) || uriWithPrefix.equals(resourceUri))
                return true;
            // when set, only the first entry is examined
            if(firstOnly)
                break;
        }

        return false;
    }

    /**
     * Return Document corresponding to the resourceUri
     * 
     */
    @Override
    public Document resolve(final String resourceUri, Context context) throws IOException {
        boolean firstOnly = ASiCConstants.firstOnly;
        Iterator iterator = contents.getDatas().iterator();
        while (iterator.hasNext()) {
            Signable signable = (Signable) iterator.next();
            String uri = signable.getURI();
            String uriWithPrefix = "/"+ uri;

            // There can be '/' at the beginning of the uri
            // URIs are also allowed without '/' 
            if (uri.equals(resourceUri) || uriWithPrefix.equals(resourceUri))
                return new DocumentSignable(signable);
            // when set, only the first entry is examined
            if(firstOnly)
                break;
        }
        return null;
    }
}
