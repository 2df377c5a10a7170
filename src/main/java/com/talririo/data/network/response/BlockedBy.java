package com.talririo.data.network.response;

/**
 * The "blocked_by" part of a BlockedStatus. No caller reads any of its fields.
 */
public class BlockedBy {
}
