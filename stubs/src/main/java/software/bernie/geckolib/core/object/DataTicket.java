// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.core.object;

/** Names one kind of extra data that a renderer hands to the animation predicates. */
public class DataTicket<D> {
    private final String id;
    private final Class<? extends D> objectType;

    public DataTicket(String id, Class<? extends D> objectType) {
        this.id = id;
        this.objectType = objectType;
    }
}
