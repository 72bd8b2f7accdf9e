// Stand-in for the Facebook SDK's GraphResponse (SDK not served).
package unnamed;

class Payload {
    org.json.JSONObject json;
    ApiError error;
}
