/*
 * Wraps one Gson instance and turns this package's configuration into GsonBuilder settings. The
 * long constructor applies field naming, the long policy and HTML escaping, registers the instance
 * creators, then walks allFactories and registers what it recognises. Collection factories give
 * serializers and deserializers, single-type factories give stream adapters, and date adapters
 * give the date styles; any other factory is passed over. toElement and toGson convert elements
 * and adapters between the two libraries at that boundary, and every read or write method hands
 * straight to the built gson.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.internal.Excluder;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import adapters.ClassTypeAdapterFactory;
import adapters.SerializerTypeAdapter;
import adapters.SingleTypeAdapterFactory;

/**
 * The entry point of the json/ mapper: reading and writing go through Gson. The settings of a
 * JsonConfigBuilder become the matching GsonBuilder settings; its serializers, deserializers and
 * type adapters work on this package's elements and streams, converted at the boundary.
 */
public final class JsonMapper {
    public final Gson gson;

    /**
     * Plain Gson defaults: no naming strategy, creators or adapters from this package take part.
     */
    public JsonMapper() {
        this.gson = new Gson();
    }

    public JsonMapper(Excluder excluder, FieldNamingPolicy.FieldNamingStrategy fieldNamingStrategy, Map instanceCreators,
                      boolean htmlSafe, LongSerializationPolicy.LongSerializer longSerializationPolicy, List factories,
                      List hierarchyFactories, List allFactories) {
        // longSerializationPolicy is dereferenced here, so a null policy throws
        // NullPointerException before any other setting is applied.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy.policy());
        // Gson escapes HTML characters by default, so only the false case needs a call.
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        // The map is raw: each key must be a Type and each value this package's InstanceCreator,
        // or the casts throw ClassCastException; the method reference adapts it to Gson's
        // interface.
        for (Object entry : instanceCreators.entrySet()) {
            Map.Entry<?, ?> creator = (Map.Entry<?, ?>) entry;
            InstanceCreator<?> instanceCreator = (InstanceCreator<?>) creator.getValue();
            builder.registerTypeAdapter((Type) creator.getKey(), (com.google.gson.InstanceCreator<Object>) instanceCreator::createInstance);
        }
        // A factory that matches none of the three branches below registers nothing.
        for (Object factory : allFactories) {
            if (factory instanceof SerializerTypeAdapter.CollectionTypeAdapterFactory) {
                SerializerTypeAdapter.CollectionTypeAdapterFactory f = (SerializerTypeAdapter.CollectionTypeAdapterFactory) factory;
                // A collection factory's adapter may be a serializer, a deserializer or both; the
                // two checks run independently, so an adapter implementing both registers twice
                // for the same type.
                if (f.typeAdapter instanceof JsonSerializer) {
                    JsonSerializer<Object> serializer = (JsonSerializer<Object>) f.typeAdapter;
                    // Gson's type and context are ignored; the package element's text is reparsed
                    // into a Gson element, and a null result becomes JSON null rather than an
                    // omitted value.
                    com.google.gson.JsonSerializer<Object> toGson = (src, type, context) -> {
                        JsonElement out = serializer.serialize(src);
                        return out == null ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(out.toString());
                    };
                    if (f.exactType.type == ClassLoader.class) {
                        // the JVM's class loaders (unlike the device's) can't be read field by field: all take the app's serializer
                        builder.registerTypeHierarchyAdapter(ClassLoader.class, toGson);
                    } else {
                        // registerTypeAdapter matches only this exact type, not its subclasses,
                        // unlike the hierarchy registration above.
                        builder.registerTypeAdapter(f.exactType.type, toGson);
                    }
                }
                if (f.typeAdapter instanceof JsonDeserializer) {
                    JsonDeserializer<?> deserializer = (JsonDeserializer<?>) f.typeAdapter;
                    // The Gson element is converted with toElement before the package's
                    // deserializer sees it.
                    builder.registerTypeAdapter(f.exactType.type, (com.google.gson.JsonDeserializer<Object>) (json, type, context) ->
                            deserializer.deserialize(toElement(json)));
                }
            } else if (factory instanceof SingleTypeAdapterFactory) {
                SingleTypeAdapterFactory f = (SingleTypeAdapterFactory) factory;
                // The unchecked cast lets any single-type adapter be wrapped by toGson.
                builder.registerTypeAdapter(f.typeToken.type, toGson((TypeAdapter<Object>) f.typeAdapter));
            } else if (factory instanceof ClassTypeAdapterFactory && ((ClassTypeAdapterFactory) factory).typeAdapter instanceof DateTypeAdapter) {
                DateTypeAdapter dates = (DateTypeAdapter) ((ClassTypeAdapterFactory) factory).typeAdapter;
                // Only the two styles are used; setDateFormat replaces the earlier setting, so
                // with several date adapters in the list the last one wins.
                builder.setDateFormat(dates.dateStyle, dates.timeStyle);
            }
        }
        this.gson = builder.create();
    }

    /** Gson's element as this package's element. */
    public static JsonElement toElement(com.google.gson.JsonElement json) {
        // Both a Java null and Gson's JSON null map to this package's JsonNull singleton.
        if (json == null || json.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (json.isJsonPrimitive()) {
            com.google.gson.JsonPrimitive primitive = json.getAsJsonPrimitive();
            // Booleans are tested first; a primitive that is neither boolean nor number is kept as
            // its string, so the JSON text "42" stays a string and 42 becomes a number.
            if (primitive.isBoolean()) {
                return new JsonPrimitive(primitive.getAsBoolean());
            }
            return primitive.isNumber() ? new JsonPrimitive(primitive.getAsNumber()) : new JsonPrimitive(primitive.getAsString());
        }
        if (json.isJsonArray()) {
            // Arrays and objects convert recursively, element by element.
            JsonArray array = new JsonArray();
            for (com.google.gson.JsonElement element : json.getAsJsonArray()) {
                array.elements.add(toElement(element));
            }
            return array;
        }
        // Anything not null, primitive or array is taken as an object.
        JsonObject object = new JsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> member : json.getAsJsonObject().entrySet()) {
            object.members.put(member.getKey(), toElement(member.getValue()));
        }
        return object;
    }

    /** This package's type adapter as Gson's. */
    public static com.google.gson.TypeAdapter<Object> toGson(TypeAdapter<Object> adapter) {
        return new com.google.gson.TypeAdapter<Object>() {
            @Override
            public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
                // The package's adapter writes into a string first; jsonValue then splices that
                // text into Gson's output unchanged, so the adapter must produce one complete JSON
                // value.
                StringWriter text = new StringWriter();
                adapter.write(new stream.JsonWriter(text), value);
                out.jsonValue(text.toString());
            }

            @Override
            public Object read(com.google.gson.stream.JsonReader in) {
                // The package's reader wraps Gson's reader, so the adapter consumes tokens from
                // the same stream Gson is reading.
                return adapter.read(new stream.JsonReader(in));
            }
        };
    }

    public final <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public final <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public final String toJson(Object src) {
        return gson.toJson(src);
    }

    public final String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    /**
     * Same result as toJson(Object).
     */
    public final String serialize(Object src) {
        return gson.toJson(src);
    }
}
