/*
 * Holds a shared map-entry template pairing a string key with a message value.
 */
package unnamed;

public abstract class SchemaConstants {

    public static final MapEntryTemplate DEFAULT_INFO =
      new MapEntryTemplate(
          WireFieldType.STRING,
          "",
          WireFieldType.MESSAGE,
          MapValueMessage.defaultInstance());
  
}
