/*
 * Holds one node of a portal menu tree as received in JSON, with each node nesting its sub-items
 * in children, so a whole menu is one root with recursive lists. Jackson maps each JSON key to the
 * field and setter of the same name. Absent scalar keys stay null, while children, i18n and roles
 * start as empty mutable collections, though an explicit JSON null replaces them with null.
 * Getters hand back the stored references, so changing a returned list or map changes the node
 * itself. equals, hashCode and toString visit every property and, through children, recurse into
 * the entire subtree.
 */
package org.obbedor.bff.lib.rs.clients.portalserver.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.runtime.annotations.RegisterForReflection;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * Unknown JSON keys are skipped instead of failing the read. Quarkus keeps the class open to
 * reflection so Jackson can still reach its members in a native build.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@RegisterForReflection
public class PortalMenuItemDTO {

 @JsonProperty(value = "creationDate", required = false) @Valid

 public OffsetDateTime creationDate = null;

 @JsonProperty(value = "creationUser", required = false) @Valid

 public String creationUser = null;

 @JsonProperty(value = "modificationDate", required = false) @Valid

 public OffsetDateTime modificationDate = null;

 @JsonProperty(value = "modificationUser", required = false) @Valid

 public String modificationUser = null;

 /**
  * Integer rather than int, so a missing version stays null instead of becoming 0, and equals
  * tells the two apart.
  */
 @JsonProperty(value = "version", required = false) @Valid

 public Integer version = null;

 @JsonProperty(value = "id", required = false) @Valid

 public String id = null;

 @JsonProperty(value = "applicationId", required = false) @Valid

 public String applicationId = null;

 @JsonProperty(value = "badge", required = false) @Valid

 public String badge = null;

 /**
  * Starts as an empty ArrayList, so a leaf without a children key can be iterated without a null
  * check. A JSON "children": null still goes through setChildren and leaves null here, and equals
  * treats that as different from an empty list.
  */
 @JsonProperty(value = "children", required = false) @Valid

 public List<PortalMenuItemDTO> children = new ArrayList<>();

 @JsonProperty(value = "description", required = false) @Valid

 public String description = null;

 /**
  * disabled and portalExit are nullable Boolean and stay null when absent; an absent disabled
  * counts as not disabled.
  */
 @JsonProperty(value = "disabled", required = false) @Valid

 public Boolean disabled = null;

 /**
  * Starts empty for the same reason as children. In equals, map comparison ignores entry order but
  * needs the same keys with equal values.
  */
 @JsonProperty(value = "i18n", required = false) @Valid

 public Map<String, String> i18n = new HashMap<>();

 @JsonProperty(value = "key", required = false) @Valid

 public String key = null;

 @JsonProperty(value = "name", required = false) @Valid

 public String name = null;

 @JsonProperty(value = "parentItemId", required = false) @Valid

 public String parentItemId = null;

 /**
  * Like disabled, a null here is neither true nor false to equals and hashCode: a node holding
  * null and one holding FALSE compare unequal.
  */
 @JsonProperty(value = "portalExit", required = false) @Valid

 public Boolean portalExit = null;

 @JsonProperty(value = "portalId", required = false) @Valid

 public String portalId = null;

 /**
  * Kept as a plain value. Nothing in this class sorts children by it, so the children keep
  * whatever order the JSON gave.
  */
 @JsonProperty(value = "position", required = false) @Valid

 public Integer position = null;

 /**
  * A list, not a set, so duplicates are kept and order counts: ["a","b"] and ["b","a"] make two
  * otherwise equal nodes unequal.
  */
 @JsonProperty(value = "roles", required = false) @Valid

 public List<String> roles = new ArrayList<>();

 /**
  * Read from the strings APP, PAGE or PORTAL. With Jackson's default settings any other string
  * fails the whole read.
  */
 @JsonProperty(value = "scope", required = false) @Valid

 public Scope scope = null;

 @JsonProperty(value = "url", required = false) @Valid

 public String url = null;

  
  public OffsetDateTime getCreationDate() {
   return creationDate;
  }

  
  public String getCreationUser() {
   return creationUser;
  }

  
  public OffsetDateTime getModificationDate() {
   return modificationDate;
  }

  
  public String getModificationUser() {
   return modificationUser;
  }

  
  public Integer getVersion() {
   return version;
  }

  
  public String getId() {
   return id;
  }

  
  public String getApplicationId() {
   return applicationId;
  }

  
  public String getBadge() {
   return badge;
  }

  
  /**
   * Returns the live list, not a copy, so adding or removing a child here changes this node's
   * equals and hashCode.
   */
  public List<PortalMenuItemDTO> getChildren() {
   return children;
  }

  
  public String getDescription() {
   return description;
  }

  
  /**
   * Returns the Boolean as stored; unboxing it straight into a boolean throws NullPointerException
   * when the key was absent.
   */
  public Boolean getDisabled() {
   return disabled;
  }

  
  /**
   * Returns the live map; edits through it change this node.
   */
  public Map<String, String> getI18n() {
   return i18n;
  }

  
  public String getKey() {
   return key;
  }

  
  public String getName() {
   return name;
  }

  
  public String getParentItemId() {
   return parentItemId;
  }

  
  public Boolean getPortalExit() {
   return portalExit;
  }

  
  public String getPortalId() {
   return portalId;
  }

  
  /**
   * Unboxing this into an int throws NullPointerException when no position was read.
   */
  public Integer getPosition() {
   return position;
  }

  
  /**
   * Returns the live list; edits through it change this node.
   */
  public List<String> getRoles() {
   return roles;
  }

  
  public Scope getScope() {
   return scope;
  }

  
  public String getUrl() {
   return url;
  }

  /**
   * Each setter carries the same JSON name as its field, so Jackson treats the field and the
   * setter as one property and writes through the setter when reading.
   */
  @JsonProperty(value = "creationDate", required = false)
  public void setCreationDate( final OffsetDateTime creationDate ) {
    this.creationDate = creationDate;
  }

  @JsonProperty(value = "creationUser", required = false)
  public void setCreationUser( final String creationUser ) {
    this.creationUser = creationUser;
  }

  @JsonProperty(value = "modificationDate", required = false)
  public void setModificationDate( final OffsetDateTime modificationDate ) {
    this.modificationDate = modificationDate;
  }

  @JsonProperty(value = "modificationUser", required = false)
  public void setModificationUser( final String modificationUser ) {
    this.modificationUser = modificationUser;
  }

  @JsonProperty(value = "version", required = false)
  public void setVersion( final Integer version ) {
    this.version = version;
  }

  @JsonProperty(value = "id", required = false)
  public void setId( final String id ) {
    this.id = id;
  }

  @JsonProperty(value = "applicationId", required = false)
  public void setApplicationId( final String applicationId ) {
    this.applicationId = applicationId;
  }

  @JsonProperty(value = "badge", required = false)
  public void setBadge( final String badge ) {
    this.badge = badge;
  }

  /**
   * Stores the caller's list by reference, null included, so later changes to that list show up in
   * this node.
   */
  @JsonProperty(value = "children", required = false)
  public void setChildren( final List<PortalMenuItemDTO> children ) {
    this.children = children;
  }

  @JsonProperty(value = "description", required = false)
  public void setDescription( final String description ) {
    this.description = description;
  }

  @JsonProperty(value = "disabled", required = false)
  public void setDisabled( final Boolean disabled ) {
    this.disabled = disabled;
  }

  /**
   * Stores the map by reference; passing null makes getI18n return null.
   */
  @JsonProperty(value = "i18n", required = false)
  public void setI18n( final Map<String, String> i18n ) {
    this.i18n = i18n;
  }

  @JsonProperty(value = "key", required = false)
  public void setKey( final String key ) {
    this.key = key;
  }

  @JsonProperty(value = "name", required = false)
  public void setName( final String name ) {
    this.name = name;
  }

  @JsonProperty(value = "parentItemId", required = false)
  public void setParentItemId( final String parentItemId ) {
    this.parentItemId = parentItemId;
  }

  @JsonProperty(value = "portalExit", required = false)
  public void setPortalExit( final Boolean portalExit ) {
    this.portalExit = portalExit;
  }

  @JsonProperty(value = "portalId", required = false)
  public void setPortalId( final String portalId ) {
    this.portalId = portalId;
  }

  @JsonProperty(value = "position", required = false)
  public void setPosition( final Integer position ) {
    this.position = position;
  }

  /**
   * Stores the list by reference; passing null makes getRoles return null.
   */
  @JsonProperty(value = "roles", required = false)
  public void setRoles( final List<String> roles ) {
    this.roles = roles;
  }

  @JsonProperty(value = "scope", required = false)
  public void setScope( final Scope scope ) {
    this.scope = scope;
  }

  @JsonProperty(value = "url", required = false)
  public void setUrl( final String url ) {
    this.url = url;
  }

  /**
   * Compares all 21 properties through their getters, null-safe, and stops at the first
   * difference. Two nodes are equal only if their whole subtrees match in content and child order.
   */
  @Override public boolean equals(final Object o) {
    // A same-reference match returns before any subtree is walked.
    if (o == this)
        return true;
    // instanceof is false for null, so equals(null) returns false here.
    if (!(o instanceof PortalMenuItemDTO))
        return false;
    PortalMenuItemDTO other = (PortalMenuItemDTO) o;
    // Asks the other object too: a subclass that narrows canEqual to its own type rejects a plain
    // PortalMenuItemDTO, which keeps a.equals(b) and b.equals(a) in agreement.
    if (!other.canEqual(this))
        return false;
  // OffsetDateTime.equals compares the local date-time and the offset, so the same instant written
  // as 10:00Z and 12:00+02:00 counts as different.
  final Object this$creationDate = getCreationDate();
  final Object other$creationDate = other.getCreationDate();
// Each pair check works the same way for every field below: both null counts as equal, exactly one
// null as different, and otherwise the value's own equals decides.
if (this$creationDate == null ? other$creationDate != null : !this$creationDate.equals(other$creationDate))
            return false;
  final Object this$creationUser = getCreationUser();
  final Object other$creationUser = other.getCreationUser();
if (this$creationUser == null ? other$creationUser != null : !this$creationUser.equals(other$creationUser))
            return false;
  final Object this$modificationDate = getModificationDate();
  final Object other$modificationDate = other.getModificationDate();
if (this$modificationDate == null ? other$modificationDate != null : !this$modificationDate.equals(other$modificationDate))
            return false;
  final Object this$modificationUser = getModificationUser();
  final Object other$modificationUser = other.getModificationUser();
if (this$modificationUser == null ? other$modificationUser != null : !this$modificationUser.equals(other$modificationUser))
            return false;
  final Object this$version = getVersion();
  final Object other$version = other.getVersion();
if (this$version == null ? other$version != null : !this$version.equals(other$version))
            return false;
  final Object this$id = getId();
  final Object other$id = other.getId();
  if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
  final Object this$applicationId = getApplicationId();
  final Object other$applicationId = other.getApplicationId();
if (this$applicationId == null ? other$applicationId != null : !this$applicationId.equals(other$applicationId))
            return false;
  final Object this$badge = getBadge();
  final Object other$badge = other.getBadge();
if (this$badge == null ? other$badge != null : !this$badge.equals(other$badge))
            return false;
  final Object this$children = getChildren();
  final Object other$children = other.getChildren();
// List.equals calls equals on each pair of children in order, so this step recurses through the
// whole subtree.
if (this$children == null ? other$children != null : !this$children.equals(other$children))
            return false;
  final Object this$description = getDescription();
  final Object other$description = other.getDescription();
if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
  final Object this$disabled = getDisabled();
  final Object other$disabled = other.getDisabled();
if (this$disabled == null ? other$disabled != null : !this$disabled.equals(other$disabled))
            return false;
  final Object this$i18n = getI18n();
  final Object other$i18n = other.getI18n();
if (this$i18n == null ? other$i18n != null : !this$i18n.equals(other$i18n))
            return false;
  final Object this$key = getKey();
  final Object other$key = other.getKey();
  if (this$key == null ? other$key != null : !this$key.equals(other$key))
            return false;
  final Object this$name = getName();
  final Object other$name = other.getName();
  if (this$name == null ? other$name != null : !this$name.equals(other$name))
            return false;
  final Object this$parentItemId = getParentItemId();
  final Object other$parentItemId = other.getParentItemId();
if (this$parentItemId == null ? other$parentItemId != null : !this$parentItemId.equals(other$parentItemId))
            return false;
  final Object this$portalExit = getPortalExit();
  final Object other$portalExit = other.getPortalExit();
if (this$portalExit == null ? other$portalExit != null : !this$portalExit.equals(other$portalExit))
            return false;
  final Object this$portalId = getPortalId();
  final Object other$portalId = other.getPortalId();
if (this$portalId == null ? other$portalId != null : !this$portalId.equals(other$portalId))
            return false;
  final Object this$position = getPosition();
  final Object other$position = other.getPosition();
if (this$position == null ? other$position != null : !this$position.equals(other$position))
            return false;
  final Object this$roles = getRoles();
  final Object other$roles = other.getRoles();
  if (this$roles == null ? other$roles != null : !this$roles.equals(other$roles))
            return false;
  final Object this$scope = getScope();
  final Object other$scope = other.getScope();
  // Enum constants are singletons, so this comparison amounts to an identity check.
  if (this$scope == null ? other$scope != null : !this$scope.equals(other$scope))
            return false;
  final Object this$url = getUrl();
  final Object other$url = other.getUrl();
  if (this$url == null ? other$url != null : !this$url.equals(other$url))
            return false;
            // Reached only when all 21 properties matched.
            return true;
  }

  /**
   * Hook for subclasses. This version accepts any PortalMenuItemDTO, subclasses included, and
   * returns false for null.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof PortalMenuItemDTO;
  }

  /**
   * Folds each property into result as result * 59 + hash, using 43 for null. It covers the same
   * properties as equals, so equal nodes always hash alike.
   */
  @Override public int hashCode() {
        final int PRIME = 59;
            int result = 1;
  final Object $creationDate = getCreationDate();
            // With creationDate and creationUser both null: 1 * 59 + 43 = 102, then 102 * 59 + 43
            // = 6061. Later steps let int overflow wrap, which does not harm hashing.
            result = result * PRIME + ($creationDate ==null ? 43 : $creationDate.hashCode());
  final Object $creationUser = getCreationUser();
            result = result * PRIME + ($creationUser ==null ? 43 : $creationUser.hashCode());
  final Object $modificationDate = getModificationDate();
            result = result * PRIME + ($modificationDate ==null ? 43 : $modificationDate.hashCode());
  final Object $modificationUser = getModificationUser();
            result = result * PRIME + ($modificationUser ==null ? 43 : $modificationUser.hashCode());
  final Object $version = getVersion();
            result = result * PRIME + ($version ==null ? 43 : $version.hashCode());
  final Object $id = getId();
            result = result * PRIME + ($id ==null ? 43 : $id.hashCode());
  final Object $applicationId = getApplicationId();
            result = result * PRIME + ($applicationId ==null ? 43 : $applicationId.hashCode());
  final Object $badge = getBadge();
            result = result * PRIME + ($badge ==null ? 43 : $badge.hashCode());
  final Object $children = getChildren();
            // An empty list adds List.hashCode() = 1, not 43, so absent and explicit-null children
            // hash differently. A non-empty list pulls in every descendant's hash, so changing any
            // nested node changes this result.
            result = result * PRIME + ($children ==null ? 43 : $children.hashCode());
  final Object $description = getDescription();
            result = result * PRIME + ($description ==null ? 43 : $description.hashCode());
  final Object $disabled = getDisabled();
            result = result * PRIME + ($disabled ==null ? 43 : $disabled.hashCode());
  final Object $i18n = getI18n();
            result = result * PRIME + ($i18n ==null ? 43 : $i18n.hashCode());
  final Object $key = getKey();
            result = result * PRIME + ($key ==null ? 43 : $key.hashCode());
  final Object $name = getName();
            result = result * PRIME + ($name ==null ? 43 : $name.hashCode());
  final Object $parentItemId = getParentItemId();
            result = result * PRIME + ($parentItemId ==null ? 43 : $parentItemId.hashCode());
  final Object $portalExit = getPortalExit();
            result = result * PRIME + ($portalExit ==null ? 43 : $portalExit.hashCode());
  final Object $portalId = getPortalId();
            result = result * PRIME + ($portalId ==null ? 43 : $portalId.hashCode());
  final Object $position = getPosition();
            result = result * PRIME + ($position ==null ? 43 : $position.hashCode());
  final Object $roles = getRoles();
            result = result * PRIME + ($roles ==null ? 43 : $roles.hashCode());
  final Object $scope = getScope();
            // Enum hashCode is identity-based, so this term, and with it the total for any node
            // that has a scope, can differ between JVM runs.
            result = result * PRIME + ($scope ==null ? 43 : $scope.hashCode());
  final Object $url = getUrl();
            result = result * PRIME + ($url ==null ? 43 : $url.hashCode());
            return result;
  }

  /**
   * Prints every property in declaration order, with nulls shown as null. children expands through
   * each child's toString, so one call renders the whole subtree, user names included.
   */
  @Override public String toString() {
    return "PortalMenuItemDTO("  +
        "creationDate="  +  getCreationDate() +
        ", creationUser="  +  getCreationUser() +
        ", modificationDate="  +  getModificationDate() +
        ", modificationUser="  +  getModificationUser() +
        ", version="  +  getVersion() +
        ", id="  +  getId() +
          ", applicationId="  +  getApplicationId() +
          ", badge="  +  getBadge() +
        ", children="  +  getChildren() +
          ", description="  +  getDescription() +
          ", disabled="  +  getDisabled() +
        ", i18n="  +  getI18n() +
          ", key="  +  getKey() +
          ", name="  +  getName() +
          ", parentItemId="  +  getParentItemId() +
          ", portalExit="  +  getPortalExit() +
          ", portalId="  +  getPortalId() +
        ", position="  +  getPosition() +
        ", roles="  +  getRoles() +
          ", scope="  +  getScope() +
          ", url="  +  getUrl() +
        ")";
 }
}
