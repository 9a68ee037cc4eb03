package app.stream;

/**
 * Holds RC4 cipher state: a 256 byte permutation and the two stream indices.
 */
public final class Rc4Cipher {
    /**
     * The RC4 state array, which is shuffled according to the key.
     */
    public final byte[] state;
    
    /**
     * The current index in the i counter.
     */
    public int iIndex;
    
    /**
     * The current index in the j counter.
     */
    public int jIndex;

    /**
     * Initializes the RC4 cipher state using the provided key.
     *
     * @param key the key used to initialize the state array
     */
    public Rc4Cipher(final byte[] key) {
        // Identity permutation 0..255 before the key schedule shuffles it.
        this.state = new byte[256];
        for (int i = 0; i < 256; ++i) {
            this.state[i] = (byte)i;
        }
        int j = 0;
        for (int i = 0; i < 256; ++i) {
            // Key bytes repeat cyclically; an empty key makes this modulo throw
            // ArithmeticException.
            final int index = i % key.length;
            // state is signed bytes, so values 128..255 read back negative; the & 0xFF on j keeps
            // the sum in 0..255 anyway.
            final int toSwap = this.state[i];
            j = (j + toSwap + key[index]) & 0xFF;
            this.state[i] = this.state[j];
            this.state[j] = (byte)toSwap;
        }
        this.iIndex = 0;
        this.jIndex = 0;
    }

    /**
     * Initializes the RC4 cipher state with a pre-existing state array and indices.
     *
     * @param state the state array
     * @param iIndex the current i index
     * @param jIndex the current j index
     */
    public Rc4Cipher(final byte[] state, final int iIndex, final int jIndex) {
        // The array is kept as given, not copied, so the caller and this cipher share it.
        this.state = state;
        this.iIndex = iIndex;
        this.jIndex = jIndex;
    }
}
