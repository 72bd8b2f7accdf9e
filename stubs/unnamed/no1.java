package unnamed;

/** Stand-in for the Play services task completion source: fails the task. */
public interface no1 {
    void a(Exception e);
}
