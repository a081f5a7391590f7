/* Stand-in for the crypto fork's helper that owns the counter; the callers only name it. */
package gnu.crypto.util;

public class TRSUYardimci {
}
