/*
 * Scopes a menu item can carry, each read from and written as its own name in JSON.
 */
package org.obbedor.bff.lib.rs.clients.portalserver.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum Scope {

  @JsonProperty("APP")
  APP,

  @JsonProperty("PAGE")
  PAGE,

  @JsonProperty("PORTAL")
  PORTAL
 }
