/*
 * An update that could not be installed, and why.
 */
package installer;

public final class BlockedOutcome extends SessionOutcome {
    public final BlockReason reason;

    public BlockedOutcome(BlockReason reason) {
        this.reason = reason;
    }
}
