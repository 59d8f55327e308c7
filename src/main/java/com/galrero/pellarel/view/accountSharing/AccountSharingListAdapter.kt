/*
 * Binds a list of SharedAccoutInfoItem groups to an ExpandableListView: each group becomes a
 * header row and each entry of its `list` becomes a child row. A group whose list is empty still
 * reports one child, which getChildView draws as a "nothing to show" message and which
 * getGroupView reveals by expanding that group itself. Child rows pick their icons and click
 * actions from the group's isIsShowSettingButton and isPartner flags and the entry's isPending
 * flag. Every user action is passed to the fragment (approve, deny, unshare, share dialog) or, for
 * notification settings, to the hosting activity.
 */
package com.galrero.pellarel.view.accountSharing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.galrero.pellarel.R

class AccountSharingListAdapter(
  private val context: Context,
  private val sharedAccoutInfo: List<SharedAccoutInfoItem>,
  var fragment: AccountSharingFragment,
) : BaseExpandableListAdapter() {

  /**
   * Returns the group's whole entry list, not the single entry at childPosititon, so callers must
   * index it themselves.
   */
  override fun getChild(groupPosition: Int, childPosititon: Int): List<GetShareAccountListListItem> {
    return sharedAccoutInfo[groupPosition].list
  }

  /**
   * Ids are plain positions; with hasStableIds false the list view does not rely on them across
   * data changes.
   */
  override fun getChildId(groupPosition: Int, childPosition: Int): Long {
    return childPosition.toLong()
  }

  override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
    // A new row is inflated on every call and convertView is ignored, so row state never carries
    // over between positions.
    val itemView : View =
      (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_account_sharing, null)
    val mainItemAccountSharingView: LinearLayout = itemView.findViewById(R.id.mainItemAccountSharingView)
    val noItemToDisplayLin: LinearLayout = itemView.findViewById(R.id.noItemToDisplayLin)
    val itemAccountSharingNameTv: TextView = itemView.findViewById(R.id.itemAccountSharingName)
    val noItemToDisplayTv: TextView = itemView.findViewById(R.id.noItemToDisplayTv)
    val itemAccountSharingSettingIv: ImageView = itemView.findViewById(R.id.itemAccountSharingSetting)
    val itemAccountSharingRemove: ImageView = itemView.findViewById(R.id.itemAccountSharingRemove)
    val shareAccountListItem = sharedAccoutInfo[groupPosition].list

    // An empty list only reaches here as the single placeholder child that getChildrenCount
    // reports; the message wording depends on whether the group is the partner group.
    if (shareAccountListItem.isEmpty()) {
      mainItemAccountSharingView.visibility = View.GONE
      noItemToDisplayLin.visibility = View.VISIBLE
      noItemToDisplayTv.text = if(getGroup(groupPosition).isPartner) {
        context.getString(R.string.no_item_sharing_text_view)
      } else {
        context.getString(R.string.no_item_shared_to_me_text_view)
      }
    } else {
      val shareAccountListItem = shareAccountListItem[childPosition]
      mainItemAccountSharingView.visibility = View.VISIBLE
      noItemToDisplayLin.visibility = View.GONE
      // The full name is checked after trim: empty first and last names give " ", which trims to
      // empty, so the email is shown, or the fixed text if the email is empty too; a name that is
      // only partly blank, such as "Sam ", is kept untrimmed.
      var name = shareAccountListItem.firstName + " " +shareAccountListItem.lastName
      if (name.trim().isNullOrEmpty()) {
        if (shareAccountListItem.email.isNotEmpty()) {
          name = shareAccountListItem.email
        } else {
          name = "User name not found"
        }
      } else {
        name =  shareAccountListItem.firstName + " " +shareAccountListItem.lastName
      }
      // Pending entries in a group that shows the setting button get accept and deny icons instead
      // of settings and remove.
      if (getGroup(groupPosition).isIsShowSettingButton) {
        itemAccountSharingSettingIv.visibility = View.VISIBLE
        if (shareAccountListItem.isPending) {
          itemAccountSharingSettingIv.setImageResource(R.drawable.ic_accept_pending_request)
          itemAccountSharingRemove.setImageResource(R.drawable.ic_deny_pending_request)
        } else {
          itemAccountSharingSettingIv.setImageResource(R.drawable.ic_notification_settings)
          itemAccountSharingRemove.setImageResource(R.drawable.ic_remove)
        }
      }
      else {
        itemAccountSharingSettingIv.visibility = View.GONE
      }

      // The pending label is added after the fallback, so it also follows an email or the fixed
      // text.
      if (shareAccountListItem.isPending) {
        name = name + " " + context.resources.getString(R.string.pending)
      }

      itemAccountSharingNameTv.text = name

      // The listener keeps this entry and name; for a non-pending entry the name passed on carries
      // no pending label. A pending entry with a null user_id does nothing.
      itemAccountSharingSettingIv.setOnClickListener {
        if (shareAccountListItem.isPending) {
          if (shareAccountListItem.user_id != null) {
            fragment.showApprovePendingRequestDialog(shareAccountListItem.user_id!!)
          }
        } else {
          // The redirect only works when the adapter was built with the AccountSharingActivity as
          // context; any other context makes the tap do nothing.
          if (context is AccountSharingActivity) {
            val accountSharingActivity = context as AccountSharingActivity
            accountSharingActivity.redirectToNotificationFragment(shareAccountListItem.accountId, name)
          }
        }
      }

      // Denying applies only to pending entries in a group that shows the setting button; every
      // other case unshares, passing isPartner so the fragment knows which side of the share is
      // being removed.
      itemAccountSharingRemove.setOnClickListener {
        // Deny a pending request or remove the share
        if (shareAccountListItem.isPending) {
          if(getGroup(groupPosition).isIsShowSettingButton) {
            fragment.denyPendingRequest(shareAccountListItem.user_id)
          } else {
            fragment.unShareUser(shareAccountListItem.user_id, getGroup(groupPosition).isPartner)
          }
        } else {
          fragment.unShareUser(shareAccountListItem.user_id, getGroup(groupPosition).isPartner)
        }
      }
    }

    return itemView
  }

  /**
   * Returning 1 for an empty list makes room for the placeholder row, so this never returns 0.
   */
  override fun getChildrenCount(groupPosition: Int): Int {
    return if(sharedAccoutInfo[groupPosition].list.isEmpty()) {
      1
    } else {
      sharedAccoutInfo[groupPosition].list.size
    }
  }

  override fun getGroup(groupPosition: Int): SharedAccoutInfoItem {
    return sharedAccoutInfo[groupPosition]
  }

  override fun getGroupCount(): Int {
    return sharedAccoutInfo.size
  }

  override fun getGroupId(groupPosition: Int): Long {
    return groupPosition.toLong()
  }

  override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
    val title: String? = getGroup(groupPosition).name

    // Unlike child rows, headers reuse convertView when one is given.
    val itemView =
      convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        R.layout.raw_account_sharing_header, null)
    val itemAccountSharingHeadername = itemView.findViewById<TextView>(R.id.rawAccountSharingName)
    val shareAccountImageView = itemView.findViewById<ImageView>(R.id.shareAccountImg)
    val expandIcon = itemView.findViewById<ImageView>(R.id.expandIcon)

    if (getGroup(groupPosition).isPartner) {
      shareAccountImageView.visibility = View.VISIBLE
      if (getChildrenCount(groupPosition) == 0) {
        expandIcon.visibility = View.INVISIBLE
      }
      else {
        expandIcon.visibility = View.VISIBLE
      }
    }
    else {
      shareAccountImageView.visibility = View.GONE
      if (getChildrenCount(groupPosition) == 0) {
        expandIcon.visibility = View.INVISIBLE
      }
      else {
        expandIcon.visibility = View.VISIBLE
      }
    }

    itemAccountSharingHeadername.text = title

    // Because an empty group still has its placeholder child, this hides the arrow and expands the
    // group programmatically so the message is visible without a tap; groups with entries show an
    // arrow that matches isExpanded.
    if (sharedAccoutInfo[groupPosition].list.isEmpty()) {
      expandIcon.visibility = View.INVISIBLE
      (parent as ExpandableListView).expandGroup(groupPosition)
    } else {
      expandIcon.setImageResource(if (isExpanded) R.drawable.ic_accordion_expanded else R.drawable.ic_accordion_collasped)
    }

    // The share icon is only visible on the partner header, but the listener is attached to every
    // header.
    shareAccountImageView.setOnClickListener {
      fragment.showDialogBeforeShareAccount()
    }

    return itemView
  }

  override fun hasStableIds(): Boolean {
    return false
  }

  override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
    return true
  }

}
