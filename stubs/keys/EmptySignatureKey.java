/* Stand-in for Glide's EmptySignature under the name a bundled fragment uses (Glide's renamed internal); only the member it reads. */
package keys;

import request.SignatureKey;

public final class EmptySignatureKey implements SignatureKey {
    public static final EmptySignatureKey INSTANCE = new EmptySignatureKey();

    private EmptySignatureKey() {
    }
}
