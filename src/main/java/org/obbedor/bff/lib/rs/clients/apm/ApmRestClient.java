/*
 * MicroProfile REST client whose base URL and settings come from configuration under the key apm.
 * The runtime generates the implementation, and @RegisterClientHeaders adds the default header
 * factory to every call.
 */
package org.obbedor.bff.lib.rs.clients.apm;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Singleton;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.annotation.RegisterClientHeaders;
import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

@Path("/")
@Singleton
@RegisterRestClient(configKey = "apm")
@ApplicationScoped
@RegisterClientHeaders
public interface ApmRestClient {

  /**
   * Returns the raw Response, so callers must check the status and read the entity themselves. The
   * roles and token are sent only as request headers.
   */
  @GET
  @Path("applications/{applicationNamespaceId}/permissions")
  @Produces(MediaType.APPLICATION_JSON)
  public Response getPermissionsForToken(@PathParam("applicationNamespaceId") String applicationNamespaceId, @HeaderParam("apm-principal-roles") String apmPrincipalRoles, @HeaderParam("apm-principal-token") String apmPrincipalToken);
}
