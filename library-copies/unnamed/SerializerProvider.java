/*
 * Factory selected by id: invoke builds a value for each id from 0 to 28 and throws ub5 for any
 * other id. Ids 0 and 2 to 5 build enum serializers through n69.p from an enum's values(), a
 * serial name and one string per constant. Ids 1, 6 to 10 and 26 wrap an element serializer in pq,
 * and ids 15 to 20 delegate to the catalog DTO serializer methods. Ids 11, 24 and 28 can return
 * null, so callers must handle a null result.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import id.selnoren.app.data.model.QuickComboCatalogDto;
import id.selnoren.app.data.model.RecipeCatalogDto;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlinx.serialization.ContextualSerializer;

public final class SerializerProvider implements ky1 {
    public final byte id;

    public SerializerProvider(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        un5 elementSerializer;
        switch (this.id) {
            case 0:
                // Each names array is matched entry for entry by an annotations array of the same
                // length, here two nulls.
                return n69.p("io.github.jan.supabase.auth.admin.oauth.OAuthClientGrantType", yz3.values(),
                        new String[]{"authorization_code", "refresh_token"}, new Annotation[][]{null, null});
            case 1:
                vz3 vz3Instance = vz3.INSTANCE;
                return new pq(vz3Instance, (byte) 0);
            case 2:
                return n69.p("io.github.jan.supabase.auth.admin.oauth.OAuthClientRegistrationType", b04.values(),
                        new String[]{"dynamic", "manual"}, new Annotation[][]{null, null});
            case 3:
                return n69.p("io.github.jan.supabase.auth.admin.oauth.OAuthClientResponseType", c04.values(),
                        new String[]{"code"}, new Annotation[][]{null});
            case 4:
                // Three names here, so the annotations array also holds three nulls.
                return n69.p("io.github.jan.supabase.auth.admin.oauth.OAuthClientTokenEndpointAuthMethod", d04.values(),
                        new String[]{"none", "client_secret_basic", "client_secret_post"},
                        new Annotation[][]{null, null, null});
            case 5:
                return n69.p("io.github.jan.supabase.auth.admin.oauth.OAuthClientType", e04.values(),
                        new String[]{"public", "confidential"}, new Annotation[][]{null, null});
            case 6:
                // Ids 6 to 10 each build a new pq around the same un5.a element serializer with
                // tag 0.
                elementSerializer = un5.a;
                return new pq(elementSerializer, (byte) 0);
            case 7:
                elementSerializer = un5.a;
                return new pq(elementSerializer, (byte) 0);
            case 8:
                elementSerializer = un5.a;
                return new pq(elementSerializer, (byte) 0);
            case 9:
                elementSerializer = un5.a;
                return new pq(elementSerializer, (byte) 0);
            case 10:
                elementSerializer = un5.a;
                return new pq(elementSerializer, (byte) 0);
            case 11:
                // Any Exception thrown while preparing or constructing the o04 makes id 11 return
                // null instead of propagating.
                try {
                    Object companion = o04.Companion;
                    String release = Build.VERSION.RELEASE;
                    return new o04();
                } catch (Exception e) {
                    return null;
                }
            case 12:
                return new a64();
            case 13:
                v31 ignored = ib1.a;
                return e31.p;
            case 14:
                // Contextual serializer for the t9 class obtained through gu4.a.b, with c21.d as
                // the fallback and no type-argument serializers.
                return new ContextualSerializer<>(gu4.a.b(t9.class), c21.d, new mv2[0]);
            case 15:
                return QuickComboCatalogDto.stringListSerializer();
            case 16:
                return RecipeCatalogDto.equipmentSerializer();
            case 17:
                return RecipeCatalogDto.dietsSerializer();
            case 18:
                return RecipeCatalogDto.tagsSerializer();
            case 19:
                return RecipeCatalogDto.ingredientsSerializer();
            case 20:
                return RecipeCatalogDto.stepsSerializer();
            case 21:
                // Ids 21 and 22 each return a separate gu3.j result seeded with false.
                return gu3.j(Boolean.FALSE);
            case 22:
                return gu3.j(Boolean.FALSE);
            case 23:
                Object companion = c45.Companion;
                // Each call builds a new c45 over its own empty LinkedHashMap, so results never
                // share the map.
                return new c45(new LinkedHashMap<>());
            case 24:
                return null;
            case 25:
                // Ids 25 and 26 both use the savedstate serializer b.a: 25 pairs it with the
                // Bundle class in qs4, and 26 wraps it in pq.
                return new qs4(gu4.a.b(Bundle.class), androidx.savedstate.serialization.serializers.b.a);
            case 26:
                return new pq(androidx.savedstate.serialization.serializers.b.a, (byte) 0);
            case 27:
                return new h75(0);
            case 28:
                return null;
            // Negative ids and ids above 28 land here.
            default:
                throw new ub5("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
        }
    }
}
