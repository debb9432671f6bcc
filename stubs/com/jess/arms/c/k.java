// Stand-in for MVPArms' repository manager (the code names it com.jess.arms.c.k), written from the models:
// a(Class) returns the Retrofit service for an API interface, made once and then kept.
package com.jess.arms.c;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class k {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public k(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public synchronized <T> T a(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
