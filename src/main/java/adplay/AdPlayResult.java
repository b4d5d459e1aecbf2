package adplay;

/**
 * The outcome of one ad playback: whether it succeeded, whether a reward was granted, and the
 * error message when there is one.
 */
public class AdPlayResult {
    private final boolean success;
    public final boolean rewarded;
    public final String message;

    public AdPlayResult(boolean success, boolean rewarded, String message) {
        this.success = success;
        this.rewarded = rewarded;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }
}
