/*
 * MicroProfile REST client configured under the key tkitPortalServer, with the default header
 * factory applied to each call. Its single GET fetches a portal's menu by id.
 */
package org.obbedor.bff.lib.rs.clients.portalserver;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Singleton;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.annotation.RegisterClientHeaders;
import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

@Path("/")
@Singleton
@RegisterRestClient(configKey = "tkitPortalServer")
@ApplicationScoped
@RegisterClientHeaders
public interface PortalServerRestClient {

  /**
   * Nothing is parsed here: callers must check the status and read the menu body from the raw
   * Response themselves.
   */
  @GET
  @Path("v1/portals/{portalId}/menu")
  @Produces(MediaType.APPLICATION_JSON)
  public Response getMenuStructureForPortalIdV1(@PathParam("portalId") String portalId);
}
