/* Stand-in for the crypto fork's settings holder; the callers only name it. */
package gnu.crypto;

public class Properties {
}
