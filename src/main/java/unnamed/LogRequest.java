/*
 * Immutable value for one batch of log events, holding the request wall-clock time, uptime, client
 * info, an optional source id and name, and the events themselves. equals, hashCode and toString
 * each combine all six fields plus the constant RequestTier.DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    /**
     * logSource and logSourceName may be null, and the methods below check these two for null.
     * clientInfo and logEvents are dereferenced directly, so they must be non-null.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ClientInfo clientInfo;
    public final ArrayList logEvents;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            LogRequest other = (LogRequest) obj;
            // Fields are compared one by one, with the nullable pair using a null-aware check. The
            // RequestTier term compares the constant with itself, so it never changes the result.
            if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo) && (this.logSource != null ? this.logSource.equals(other.logSource) : other.logSource == null) && (this.logSourceName != null ? this.logSourceName.equals(other.logSourceName) : other.logSourceName == null) && this.logEvents.equals(other.logEvents) && RequestTier.DEFAULT.equals(RequestTier.DEFAULT)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each step XORs in one field's hash and multiplies by 1000003. A long is folded to an int
        // by XORing its high and low 32 bits. For example, requestTimeMs 0x100000002 folds to 1 ^
        // 2 = 3.
        int hashCode = (((((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003;
        Integer num = this.logSource;
        // A null logSource contributes 0, and a null logSourceName does the same below.
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        return ((((hashCode2 ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ RequestTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.clientInfo);
        String valueOf2 = String.valueOf(this.logEvents);
        String valueOf3 = String.valueOf(RequestTier.DEFAULT);
        // The capacity is only a size hint: the fixed text lengths plus the three pre-built
        // strings. The builder grows if the numbers or nullable fields make the text longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 71 + 34 + valueOf2.length() + valueOf3.length());
        sb.append("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(valueOf);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(valueOf2);
        // This separator is empty, so the tier text follows logEvents directly, just before the
        // closing brace.
        sb.append("");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }
}
