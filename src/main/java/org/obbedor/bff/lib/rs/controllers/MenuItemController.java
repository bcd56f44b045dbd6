/*
 * Serves a portal's menu tree, pruned to what the caller may see. The GET handler sends the
 * caller's raw JWT to the permission service to get their permission keys for the portal. It then
 * fetches the portal's full menu structure from the portal server and collects the keys into a
 * set. Finally it walks the tree recursively, keeping only items that pass the permission check.
 */
package org.obbedor.bff.lib.rs.controllers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.rest.client.inject.RestClient;
import org.obbedor.bff.lib.rs.clients.apm.ApmRestClient;
import org.obbedor.bff.lib.rs.clients.apm.models.PermissionDTO;
import org.obbedor.bff.lib.rs.clients.portalserver.PortalServerRestClient;
import org.obbedor.bff.lib.rs.clients.portalserver.models.PortalMenuItemDTO;

@Path("/portal/{portalId}")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@ApplicationScoped
public class MenuItemController {


    @Inject
    @RestClient
    PortalServerRestClient portalServerRestClient;

    @Inject
    @RestClient
    ApmRestClient apmRestClient;

    @Inject
    JsonWebToken jwt;


    @GET
    @Path("/menuitems")
    public Response getFilteredMenuItemsForPortal(@PathParam("portalId") String portalId) {
        //fetch permissionsForToken
        List<PermissionDTO> permissionDTOs = apmRestClient.getPermissionsForToken(portalId, null, jwt.getRawToken()).readEntity(new GenericType<List<PermissionDTO>>() {
        });

        //get MenuItemStructure
        List<PortalMenuItemDTO> portalMenuItemStructure = portalServerRestClient.getMenuStructureForPortalIdV1(portalId).readEntity(new GenericType<List<PortalMenuItemDTO>>() {
        });

        //filter MenuItemStructure based on allowed keys
        HashSet<String> allowedMenuItemsKeys = permissionDTOs.stream().map(p -> p.key).collect(Collectors.toCollection(HashSet::new));
        // Both remote responses must be read before filtering, since the permission set is needed
        // at every level of the tree.
        List<PortalMenuItemDTO> resultStructure = getFilteredPortalMenuItemStructure(portalMenuItemStructure, allowedMenuItemsKeys);

        return Response.ok(resultStructure).build();
    }

    /**
     * Filters depth-first, keeping sibling order. A denied item drops its whole subtree, because
     * its children are never visited.
     */
    private List<PortalMenuItemDTO> getFilteredPortalMenuItemStructure(List<PortalMenuItemDTO> portalMenuItemStructure, HashSet<String> allowedMenuItemsKeys) {
        List<PortalMenuItemDTO> newMenuItemStructure = new ArrayList<>();
        for (PortalMenuItemDTO menuItem : portalMenuItemStructure) {
            if (hasPermissionForMenuItem(menuItem, allowedMenuItemsKeys)) {
                if (!menuItem.children.isEmpty()) {
                    // Replaces the children list on the fetched DTO itself instead of building a
                    // copy of the item.
                    menuItem.children = getFilteredPortalMenuItemStructure(menuItem.children, allowedMenuItemsKeys);
                }
                // A permitted parent is kept even when all of its children are filtered out.
                newMenuItemStructure.add(menuItem);
            }
        }
        return newMenuItemStructure;
    }

    private boolean hasPermissionForMenuItem(PortalMenuItemDTO menuItem, HashSet<String> allowedMenuItemsKeys) {
        // A disabled flag of null counts as enabled. For key "orders", the permission
        // "orders#VIEW" must be present.
        return !Boolean.TRUE.equals(menuItem.disabled) && allowedMenuItemsKeys.contains(menuItem.key + "#VIEW");
    }

}
