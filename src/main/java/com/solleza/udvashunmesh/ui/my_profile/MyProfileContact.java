/*
 * Empty interface with no members, grouping the profile screen's types.
 */
package com.solleza.udvashunmesh.ui.my_profile;

public interface MyProfileContact {
}
