// Stands in for the Xiongmai camera SDK's MsgContent: the payload of an SDK message.
package com.lib;

public class MsgContent {
}
