package unnamed;

public abstract class AbstractBaseHolder extends LambdaBase implements Callback {
    protected AbstractBaseHolder() {
        super(0);
    }
}
