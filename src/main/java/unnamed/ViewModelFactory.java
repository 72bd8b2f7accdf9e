package unnamed;

public interface ViewModelFactory
{
    public static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory();

    TimestampHolder create(final ModelKey key, final CreationExtras extras);
}
