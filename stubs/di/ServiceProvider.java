// Stand-in for the push SDK's service provider: gives the service bound to a type.
package di;

public interface ServiceProvider {

    <T> T getService(Class<T> type);
}
