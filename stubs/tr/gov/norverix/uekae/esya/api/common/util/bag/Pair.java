/* Stand-in for the bundled e-signature library's pair of values. */
package tr.gov.norverix.uekae.esya.api.common.util.bag;

public class Pair<A, B> {
    private final A object1;
    private final B object2;

    public Pair(A object1, B object2) {
        this.object1 = object1;
        this.object2 = object2;
    }

    public A getObject1() {
        return object1;
    }

    public B getObject2() {
        return object2;
    }
}
