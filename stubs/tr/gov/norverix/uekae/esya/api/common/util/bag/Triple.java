/* Stand-in for the bundled e-signature library's triple of values. */
package tr.gov.norverix.uekae.esya.api.common.util.bag;

public class Triple<A, B, C> {
    private final A mNesne1;
    private final B mNesne2;
    private final C mNesne3;

    public Triple(A aNesne1, B aNesne2, C aNesne3) {
        mNesne1 = aNesne1;
        mNesne2 = aNesne2;
        mNesne3 = aNesne3;
    }

    public A getmNesne1() {
        return mNesne1;
    }

    public B getmNesne2() {
        return mNesne2;
    }

    public C getmNesne3() {
        return mNesne3;
    }
}
