/*
 * Collects mapper settings and adapter registrations, then builds a JsonMapper from them.
 * registerTypeAdapter sorts each object by kind: instance creators go into a map keyed by type,
 * and serializers, deserializers and type adapters are wrapped as factories in the factories list.
 * create then builds a combined factory list from the registered and hierarchy factories, adds
 * date adapters when both styles are set, and passes everything to the JsonMapper constructor.
 */
package json;

import adapters.ClassTypeAdapterFactory;
import adapters.SerializerTypeAdapter;
import adapters.SingleTypeAdapterFactory;
import adapters.TypeAdapters;
import common.Preconditions2;
import com.google.gson.internal.Excluder;
import reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class JsonConfigBuilder {
    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy.LongSerializer longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingPolicy.FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    public final HashMap instanceCreators = new HashMap();
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    /**
     * dateStyle and timeStyle both start at 2, and create adds date adapters only when neither of
     * them is 2 any more.
     */
    public int dateStyle = 2;
    public int timeStyle = 2;
    public boolean htmlSafe = true;

    public final JsonMapper create() {
        int size = this.factories.size();
        ArrayList hierarchy = this.hierarchyFactories;
        // Leaves room for every registered and hierarchy factory plus the three date adapters that
        // may be added below.
        int capacity = hierarchy.size() + size + 3;
        ArrayList allFactories = new ArrayList(capacity);
        allFactories.addAll(this.factories);
        // Reversing puts the most recently registered factory first, so registered [A, B] become
        // [B, A].
        Collections.reverse(allFactories);
        ArrayList hierarchySource = this.hierarchyFactories;
        // The hierarchy list is copied before it is reversed, so the builder's own list keeps its
        // order; with hierarchy [H1, H2] the combined list becomes [B, A, H2, H1].
        ArrayList reversedHierarchy = new ArrayList(hierarchySource);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        int dateStyleValue = this.dateStyle;
        int timeStyleValue = this.timeStyle;
        // Both styles must differ from 2, so dateStyle 1 with timeStyle 2 adds no date adapters.
        if (dateStyleValue != 2 && timeStyleValue != 2) {
            DateTypeAdapter dateTypeAdapter = new DateTypeAdapter(Date.class, dateStyleValue, timeStyleValue);
            DateTypeAdapter timestampTypeAdapter = new DateTypeAdapter(Timestamp.class, dateStyleValue, timeStyleValue);
            DateTypeAdapter sqlDateTypeAdapter = new DateTypeAdapter(java.sql.Date.class, dateStyleValue, timeStyleValue);
            NullSafeTypeAdapter nullSafeTypeAdapter = TypeAdapters.NULL_SAFE;
            allFactories.add(new ClassTypeAdapterFactory(Date.class, dateTypeAdapter));
            allFactories.add(new ClassTypeAdapterFactory(Timestamp.class, timestampTypeAdapter));
            allFactories.add(new ClassTypeAdapterFactory(java.sql.Date.class, sqlDateTypeAdapter));
        }
        // The unreversed factories and hierarchy lists are passed in alongside the combined list.
        return new JsonMapper(this.excluder, this.fieldNamingStrategy, this.instanceCreators, this.htmlSafe, this.longSerializationPolicy, this.factories, hierarchy, allFactories);
    }

    public final JsonConfigBuilder registerTypeAdapter(Type type, Object obj) {
        boolean isSerializer = obj instanceof JsonSerializer;
        // An object of none of the four accepted kinds is rejected here; an object of several
        // kinds is registered once for each kind below.
        Preconditions2.checkArgument(isSerializer || (obj instanceof JsonDeserializer) || (obj instanceof InstanceCreator) || (obj instanceof TypeAdapter));
        if (obj instanceof InstanceCreator) {
            // A later creator for the same type replaces the earlier one in the map.
            this.instanceCreators.put(type, (InstanceCreator) obj);
        }
        if (isSerializer || (obj instanceof JsonDeserializer)) {
            ArrayList factoryList = this.factories;
            TypeToken typeToken = new TypeToken(type);
            boolean matchRawType = false;
            // matchRawType is true only when the token's type is the very same object as its raw
            // type.
            if (typeToken.type == typeToken.rawType) {
                matchRawType = true;
            }
            factoryList.add(new SerializerTypeAdapter.CollectionTypeAdapterFactory(obj, typeToken, matchRawType));
        }
        if (obj instanceof TypeAdapter) {
            ArrayList factoryList = this.factories;
            TypeToken typeToken = new TypeToken(type);
            NullSafeTypeAdapter nullSafeTypeAdapter = TypeAdapters.NULL_SAFE;
            factoryList.add(new SingleTypeAdapterFactory(typeToken, (TypeAdapter) obj));
        }
        return this;
    }
}
