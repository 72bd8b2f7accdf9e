package unnamed;

/** Maps a {@link Block} to another {@link Block}. */
public interface Transformer {

    public abstract Block transform(Block block);
}
