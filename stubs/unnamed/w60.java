// Stand-in for the Facebook SDK's FacebookServiceException (SDK not served) and its request error.
package unnamed;

final class w60 extends o60 {
    RequestError d;

    abstract static class RequestError {
        String g;
        int e;

        abstract String a();
    }
}
