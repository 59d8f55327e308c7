package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Demand response integration as read from JSON by Jackson, with a numeric id and a name.
 */
public class DemandResponseIntegration implements Serializable {
	/**
	 * Variable mapping to id
	 */
	@JsonProperty ("id")
	private int id;

	/**
	 * Variable mapping to name
	 */
	@JsonProperty ("name")
	private String name;

	public int getId () { return id; }

	public String getName () { return name; }

//region Utility Methods
	/**
	 * Default constructor
	 */
	public DemandResponseIntegration () {}

	/**
	 * Sorts the supplied list by id in an ascending order
	 *
	 * @param integrationsList the list of integrations
	 *
	 * @return the sorted list by id in an ascending order
	 */
	public static List<DemandResponseIntegration> sortById (List<DemandResponseIntegration> integrationsList)
	{
		// Sorts the list that was passed in and returns that same list. An immutable list throws
		// UnsupportedOperationException.
		Collections.sort (integrationsList, new IdComparator ());

		return integrationsList;
	}
//endregion

//region Nested Classes
	/**
	 * A custom Comparator that sorts by Id in an ascending order.
	 */
	private static class IdComparator implements Comparator<DemandResponseIntegration>
	{
		@Override
		public int compare (DemandResponseIntegration item1, DemandResponseIntegration item2)
		{
			// Explicit comparisons avoid the overflow that subtraction would risk, for example an
			// id near Integer.MIN_VALUE compared with a positive id.
			if (item1.getId () < item2.getId ())
			{
				return -1;
			}
			if (item1.getId () > item2.getId ())
			{
				return 1;
			}

			return 0;
		}
	}
//endregion
}
