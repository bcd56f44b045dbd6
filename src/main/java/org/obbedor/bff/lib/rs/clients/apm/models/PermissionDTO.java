package org.obbedor.bff.lib.rs.clients.apm.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.runtime.annotations.RegisterForReflection;

/**
 * One permission that APM grants a token. Unknown JSON properties are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@RegisterForReflection
public class PermissionDTO {

 @JsonProperty(value = "key", required = false)

 public String key = null;
}
