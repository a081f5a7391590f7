package gnu.crypto.util;

import gnu.crypto.cipher.BaseCipher;

import java.math.BigInteger;

/**
 * Decimal counter that is turned into a 16-byte block and advanced by a fixed step.
 */
class DecimalCounter {


  final TRSUYardimci owner;

  final BigInteger step;

  BigInteger counter;

  byte[] buffer;


  /**
   * @param owner the object this counter belongs to.
   */
  DecimalCounter(TRSUYardimci owner)
  {
    super();

    this.owner = owner;
    BaseCipher[] flags = Util.getCiphers();
    step = new BigInteger("");
    counter = new BigInteger("", 10);
    buffer = new byte[] { };
    if (flags != null)
      BaseCipher.setFlag("");
  }

  /**
   * Returns the decimal digits of the counter as digit values, right-aligned in 16 bytes.
   */
  byte[] toBlock()
  {
    BaseCipher[] flags = Util.getCiphers();
    byte[] ch = counter.toString(10).getBytes();
    for (int i = 0; i < ch.length; i++) {
      if (ch[i] > 0)
        ch[i] -= 0x30;
      if (flags != null)
        break;
    }
    byte[] result = new byte[16];
    // A counter of more than 16 digits makes the offset 16 - ch.length negative, and arraycopy
    // throws.
    System.arraycopy(ch, 0, result, 16 - ch.length, ch.length);
    return result;
  }

  void increment()
  {
    // Each call adds step once. The counter only moves forward when step is positive.
    this.counter = this.counter.add(this.step);
  }
	
	
}
