// Stands in for the Cronet engine's request handler that a CronetInterceptor hands its requests to; no Cronet engine runs here.
package cronet;

public class CronetRequestHandler {
}
