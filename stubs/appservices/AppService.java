// Stand-in for the push SDK's application service, which the location controllers take.
package appservices;

public interface AppService {
}
