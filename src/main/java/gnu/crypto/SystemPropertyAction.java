/*
 * Reads one system property inside a privileged action, with the property name built once when the
 * class loads. The static block XORs each character of a literal with a key combined with a mask
 * chosen by position. run() passes that name to System.getProperty.
 */
package gnu.crypto;

import java.security.PrivilegedAction;

/**
 * Privileged action that reads a system property whose name is decoded when the class loads.
 */
class SystemPropertyAction implements PrivilegedAction {
   
    /**
     * Stored by the constructor but not read by run().
     */
    final Properties outer;
    
    /**
     * Computed once in the static block and shared by every instance.
     */
    private static final String propertyName;
    
    static {
        char chars[] = "".toCharArray();
        int x = chars.length, i = 0, key = 72;
        char c;
        do {
            c = chars[i];
            int mask;
            // Masks repeat every seven positions, so index 9 gives 9 % 7 = 2 and uses mask 65.
            switch (i % 7) {
                case 0: 
                    mask = 34;
                    break;

                case 1: 
                    mask = 62;
                    break;

                case 2: 
                    mask = 65;
                    break;

                case 3: 
                    mask = 67;
                    break;

                case 4: 
                    mask = 45;
                    break;

                case 5: 
                    mask = 14;
                    break;

                default: 
                    mask = 1;
                    break;
            }
            // At index 0 the combined value is 72 ^ 34 = 106.
            chars[i] = (char) (c ^ (key ^ mask));
            i++;
        } 
        while (x > i);
        
        propertyName = (new String(chars)).intern();
    }

    SystemPropertyAction(Properties properties)
    {
        outer = properties;
    }

    @Override
    public Object run()
    {
        // Yields null when the property is unset.
        return System.getProperty(propertyName);
    }
}
