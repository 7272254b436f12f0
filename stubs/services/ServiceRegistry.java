/* Stand-in for OneSignal's service builder (OneSignal is not served here); only the members the bundled fragment calls. */
package services;

import java.util.ArrayList;
import java.util.List;

public class ServiceRegistry {
    public final List<ServiceRegistration> registrations = new ArrayList<>();

    public ServiceRegistration register(Class service) {
        ServiceRegistration registration = new ServiceRegistration(service);
        registrations.add(registration);
        return registration;
    }

    /** One registered class and the types it provides. */
    public static class ServiceRegistration {
        public final Class service;
        public final List<Class> provided = new ArrayList<>();

        public ServiceRegistration(Class service) {
            this.service = service;
        }

        public ServiceRegistration provides(Class type) {
            provided.add(type);
            return this;
        }
    }
}
