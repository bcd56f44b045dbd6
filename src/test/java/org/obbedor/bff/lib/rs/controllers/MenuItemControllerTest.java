/*
 * End-to-end tests of GET /portal/{id}/menuitems against the backends process. Each test gets a
 * token signed by that process for user alice with the given groups. It then checks the keys and
 * child keys of the menu tree returned for that role, or that a missing token, a forged token or
 * an unknown portal is refused.
 */
package org.obbedor.bff.lib.rs.controllers;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
@QuarkusTestResource(BackendsResource.class)
public class MenuItemControllerTest {

    /**
     * groups becomes the comma-separated groups query parameter, and any status other than 200
     * fails the calling test here.
     */
    private static String token(String groups) {
        return given().baseUri(BackendsResource.baseUrl).queryParam("sub", "alice").queryParam("groups", groups)
                .get("/token").then().statusCode(200).extract().asString();
    }

    @Test
    public void userSeesTheMenuFilteredToItsPermissions() {
        given().auth().oauth2(token("user"))
                .get("/portal/demo/menuitems")
                .then().statusCode(200)
                .body("key", contains("home", "settings", "help", "contact"))
                .body("children.key", equalTo(List.of(List.of("home-news"), List.of("settings-profile"), List.of(), List.of())))
                .body("[2].scope", equalTo("PORTAL"))
                .body("[2].creationDate", equalTo("2026-01-15T08:30:00Z"));
    }

    @Test
    public void adminSeesItsOwnMenu() {
        given().auth().oauth2(token("admin"))
                .get("/portal/demo/menuitems")
                .then().statusCode(200)
                .body("key", contains("home", "admin", "settings"))
                .body("children.key", equalTo(List.of(List.of(), List.of("admin-users"), List.of("settings-billing"))));
    }

    @Test
    public void refusesWhatItCannotServe() {
        // Without a token APM refuses, and its 401 is answered.
        given().get("/portal/demo/menuitems").then().statusCode(401);

        String token = token("user");
        // Index of the first character of the signature segment. Swapping that character between A
        // and B changes the signature but keeps the token's three-part shape, so only signature
        // verification can reject it.
        int signature = token.lastIndexOf('.') + 1;
        String forged = token.substring(0, signature) + (token.charAt(signature) == 'A' ? 'B' : 'A') + token.substring(signature + 1);
        given().auth().oauth2(forged).get("/portal/demo/menuitems").then().statusCode(401);

        // A valid token with an unknown portal id must still give 404.
        given().auth().oauth2(token).get("/portal/nowhere/menuitems").then().statusCode(404);
    }
}
