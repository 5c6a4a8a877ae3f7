// Stand-in for Unity's UnityPlayerActivity (no registry serves the engine): a plain activity.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}
