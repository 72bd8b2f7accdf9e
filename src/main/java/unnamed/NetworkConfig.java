package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public abstract class NetworkConfig {
    public static final gg0 gson;
    public static ApiService clientA;
    public static ApiService clientB;

    static {
        q50 excluder = q50.f;
        HashMap instanceCreators = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        LinkedList reflectionFilters = new LinkedList();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        HashMap instanceCreatorsCopy = new HashMap(instanceCreators);
        ArrayList reflectionFiltersCopy = new ArrayList(reflectionFilters);
        gson = new gg0(excluder, instanceCreatorsCopy, true, allFactories, reflectionFiltersCopy);
    }

    public static d21 createHttpClient() {
        d21 builder = new d21();

        builder.v = su1.b("timeout", 15L);
        builder.w = su1.b("timeout", 20L);
        builder.x = su1.b("timeout", 20L);

        builder.f = true;

        ApiInterceptor interceptor = new ApiInterceptor((byte) 1);
        builder.c.add(interceptor);

        String apiHost = "";
        if (!TextUtils.isEmpty(apiHost)) {
            qj0 httpUrl = new qj0();
            httpUrl.c(null, "https://service.example/backend/api/");

            rj0 baseUrl = httpUrl.a();

            ArrayList pins = new ArrayList();

            String[] pinsArray = "".split(",");
            for (int i = 0, length = pinsArray.length; i < length; i++) {
                pins.add(new ek(baseUrl.d, pinsArray[i].trim()));
            }

            gk certificatePinner = new gk(vn.u(pins), null);

            if (!certificatePinner.equals(builder.t)) {
                builder.z = null;
            }

            builder.t = certificatePinner;
        }

        return builder;
    }

    public static String currentLanguage() {
        bs0 locales = l7.b();
        Locale locale = locales.c() ? Locale.getDefault() : locales.b(0);
        return locale != null && "".equals(locale.getLanguage())
                ? ""
                : "";
    }

    public static rn buildRetrofit(e21 callFactory) {
        List converterFactories = new ArrayList();
        List callAdapterFactories = new ArrayList();

        qj0 httpUrl = new qj0();
        httpUrl.c(null, "https://service.example/backend/api/");
        rj0 baseUrl = httpUrl.a();

        if (!"".equals(baseUrl.f.get(baseUrl.f.size() - 1))) {
            TypeErrors.throwIllegalArgument(baseUrl, "baseUrl must end in /: ");
            return null;
        }

        gg0 jsonContext = gson;
        if (jsonContext == null) {
            ErrorLogger.throwNullPointer("gson == null");
            return null;
        }

        converterFactories.add(new hg0(jsonContext));

        u5 callbackExecutor = m51.a;

        lh1 platform = m51.c;

        callAdapterFactories.addAll(platform.b(callbackExecutor));

        List defaultConverterFactories = platform.c();

        ArrayList finalConverters = new ArrayList(
                defaultConverterFactories.size() + 1 + converterFactories.size()
        );

        finalConverters.add(new xh((byte) 0));
        finalConverters.addAll(converterFactories);
        finalConverters.addAll(defaultConverterFactories);

        return new rn(
                callFactory,
                baseUrl,
                Collections.unmodifiableList(finalConverters),
                Collections.unmodifiableList(callAdapterFactories)
        );
    }
}
