/*
 * Turns the outcome of a finished API call into a telemetry record for the manager's handler. The
 * constructor captures the method key, the CacheKey and two start timestamps. onResult runs once
 * the CancellationToken completes and applies the configuration gates. It then derives a status
 * code, an error code and optional timing, and consults findRateLimitPolicy when the client
 * carries connection info. The result travels as a TelemetryEvent inside a ResultEnvelope posted
 * as message 18, so further handling happens on the handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class ApiRequestTask implements ResultCallback2 {
   public final GoogleApiManager manager;
   public final short methodKey;
   public final CacheKey apiKey;
   public final long startTimeMillis;
   public final long startElapsedRealtime;

   public ApiRequestTask(GoogleApiManager manager, int methodKey, CacheKey cacheKey, long startTimeMillis, long startElapsedRealtime) {
      this.manager = manager;
      // Stored as a short, so keys outside the short range wrap: 40000 becomes -25536. That
      // truncated value is what reaches TelemetryEvent and the key comparison in
      // findRateLimitPolicy.
      this.methodKey = (short) methodKey;
      this.apiKey = cacheKey;
      this.startTimeMillis = startTimeMillis;
      this.startElapsedRealtime = startElapsedRealtime;
   }

   /**
    * Returns the client's policy only when it is enabled, the key passes its lists and the
    * connection is under its request cap; otherwise it returns null. Example: allowedKeys {5, 7},
    * methodKey 7, requestCount 3 and maxRequests 10 return the policy.
    */
   public static RateLimitPolicy findRateLimitPolicy(ClientConnection clientConnection, com.google.android.gms.common.internal.a client, int methodKey) {
      RateLimitPolicy rateLimitPolicy;
      boolean allowed;
      ConnectionInfo connectionInfo = client.u;
      if (connectionInfo == null) {
         rateLimitPolicy = null;
      } else {
         rateLimitPolicy = connectionInfo.rateLimitPolicy;
      }
      if (rateLimitPolicy != null && rateLimitPolicy.enabled) {
         int[] allowedKeys = rateLimitPolicy.allowedKeys;
         if (allowedKeys != null) {
            allowed = false;
            for (int key : allowedKeys) {
               if (key == methodKey) {
                  allowed = true;
                  break;
               }
            }
         } else {
            // A non-null allowedKeys list takes precedence and blockedKeys is then ignored.
            // Without an allow list every key passes unless blockedKeys contains it, so
            // allowedKeys null with blockedKeys {7} rejects key 7.
            int[] blockedKeys = rateLimitPolicy.blockedKeys;
            if (blockedKeys != null) {
               int length = blockedKeys.length;
               for (int index = 0; index < length; index++) {
                  if (blockedKeys[index] == methodKey) {
                     return null;
                  }
               }
            }
            allowed = true;
         }
         // The cap is strict: with maxRequests 10, a requestCount of 10 already yields null.
         if (allowed && clientConnection.requestCount < rateLimitPolicy.maxRequests) {
            return rateLimitPolicy;
         }
      }
      return null;
   }

   /**
    * Exits silently unless manager.b() is true, the root configuration is absent or has e set, a
    * ClientConnection exists for apiKey, and its client is of class a.
    */
   @Override
   public final void onResult(CancellationToken task) {
      boolean timingEnabled;
      int statusCode;
      int connectionResultCode = 0;
      if (this.manager.b()) {
         RootTelemetryConfiguration rootTelemetryConfiguration = (RootTelemetryConfiguration) TaggedHolder.getInstance().target;
         if (rootTelemetryConfiguration == null || rootTelemetryConfiguration.e) {
            GoogleApiManager googleApiManager = this.manager;
            CacheKey cacheKey = this.apiKey;
            ClientConnection clientConnection = (ClientConnection) googleApiManager.j.get(cacheKey);
            if (clientConnection != null) {
               ApiClient apiClient = clientConnection.client;
               if (apiClient instanceof com.google.android.gms.common.internal.a) {
                  com.google.android.gms.common.internal.a baseClient = (com.google.android.gms.common.internal.a) apiClient;
                  long startMillis = 0;
                  long currentTimeMillis = 0;
                  long requestStartMillis = this.startTimeMillis;
                  // Timing is only reported for calls that recorded a positive start time.
                  if (requestStartMillis > 0) {
                     timingEnabled = true;
                  } else {
                     timingEnabled = false;
                  }
                  short serviceId = baseClient.p;
                  int configVersion;
                  // These defaults are used when no root configuration is present, together with
                  // configVersion 0.
                  int batchPeriod = 5000;
                  int maxRequests = 100;
                  if (rootTelemetryConfiguration != null) {
                     timingEnabled &= rootTelemetryConfiguration.f;
                     batchPeriod = rootTelemetryConfiguration.g;
                     maxRequests = rootTelemetryConfiguration.h;
                     configVersion = rootTelemetryConfiguration.d;
                     // When the client carries connection info and f() is false, a policy is
                     // mandatory: a null result from findRateLimitPolicy drops the report
                     // entirely.
                     if (baseClient.u != null && !baseClient.f()) {
                        RateLimitPolicy rateLimitPolicy = findRateLimitPolicy(clientConnection, baseClient, this.methodKey);
                        if (rateLimitPolicy == null) {
                           return;
                        }
                        // This replaces the flag computed from the root configuration rather than
                        // narrowing it, so the policy's timingEnabled decides even if the
                        // configuration's f was false.
                        timingEnabled = rateLimitPolicy.timingEnabled && this.startTimeMillis > 0;
                        maxRequests = rateLimitPolicy.maxRequests;
                     }
                  } else {
                     configVersion = 0;
                  }
                  // Success gives 0. Cancellation gives 100 with error code -1. An ApiException
                  // gives its Status code plus the ErrorDetail code, or -1 when there is no
                  // detail. Any other failure gives 101 with -1.
                  if (task.isSuccessful()) {
                     statusCode = 0;
                  } else if (task.canceled) {
                     statusCode = 100;
                     connectionResultCode = -1;
                  } else {
                     Exception exception;
                     synchronized (task.lock) {
                        exception = task.exception;
                     }
                     if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).d;
                        statusCode = status.d;
                        ErrorDetail errorDetail = status.g;
                        if (errorDetail != null) {
                           connectionResultCode = errorDetail.errorCode;
                        } else {
                           connectionResultCode = -1;
                        }
                     } else {
                        statusCode = 101;
                        connectionResultCode = -1;
                     }
                  }
                  // With timing disabled, both millisecond fields stay 0 and the duration stays
                  // -1. Otherwise the duration comes from the monotonic clock: a start of 1000 and
                  // a current elapsedRealtime of 1250 give 250, cast to int.
                  int elapsedRealtime = -1;
                  if (timingEnabled) {
                     startMillis = this.startTimeMillis;
                     long startElapsed = this.startElapsedRealtime;
                     currentTimeMillis = System.currentTimeMillis();
                     elapsedRealtime = (int) (SystemClock.elapsedRealtime() - startElapsed);
                  }
                  short key = this.methodKey;
                  TelemetryEvent telemetryEvent = new TelemetryEvent(key, statusCode, connectionResultCode, startMillis, currentTimeMillis, null, null, serviceId, elapsedRealtime);
                  ResultEnvelope resultEnvelope = new ResultEnvelope(telemetryEvent, configVersion, batchPeriod, maxRequests);
                  Handler handler = googleApiManager.n;
                  Message message = handler.obtainMessage(18, resultEnvelope);
                  handler.sendMessage(message);
               }
            }
         }
      }
   }
}
