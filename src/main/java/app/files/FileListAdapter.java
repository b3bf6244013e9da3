/*
 * Lists File objects as rows that show the name, a size or modification date, and a folder or file
 * icon. toggleSelection stores a File in a sparse array keyed by its hashCode, which is the same
 * value getItemId returns. getView reads that array to tint the backgrounds of selected rows with
 * a multiply filter whose color comes from the theme. Hidden files get a faded icon, and a list
 * holding only a PlaceholderFile counts as empty.
 */
package app.files;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;

import com.syvonia.video.player.full.hd.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Stack;

public class FileListAdapter extends ArrayAdapter<File> {
	
	public Drawable folderIcon = null;
	public Drawable fileIcon = null;
	public PorterDuffColorFilter tintFilter;
	
	/**
	 * Selected files keyed by File.hashCode narrowed to int; getView looks rows up with the same
	 * key.
	 */
	public SparseArrayCompat<File> selection = new SparseArrayCompat<File>();
	public Stack<Integer> history = new Stack<Integer>();
	
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	
	public FileListAdapter(Context ctx, String current){
		super(ctx, R.layout.li_row_textview, R.id.text, 
				new ArrayList<File>());		
				
		if(folderIcon == null)
			folderIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_folder);
		if(fileIcon == null)
			fileIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_file);
		
		TypedArray teme = getContext().obtainStyledAttributes(R.styleable.FileListAdapter);
		// Falls back to the li_row_background_tint color when the current theme does not set
		// fileListSelectedTint.
		int tintColor = teme.getColor(R.styleable.FileListAdapter_fileListSelectedTint, getContext().getResources().getColor(R.color.li_row_background_tint));
		teme.recycle();
		
		// MULTIPLY blends the row background with the tint color instead of replacing it.
		tintFilter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
		
	}
	
	
	
	// the item id is narrowed to int because the selection is keyed by int
	
	public void toggleSelection(int pos){
		int objectId = (int) this.getItemId(pos);
		if(selection.get(objectId, null) == null){
			selection.append(objectId, getItem(pos));
		}
		else {
			// remove the entry by marking its slot as deleted
			selection.delete(objectId);
		}
		// Redraws the rows so getView applies or clears the tint.
		notifyDataSetChanged();		
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		File f = getItem(position);
		if(f == null)
			return super.getView(position, convertView, parent);
		
		boolean isSelected = selection.get(f.hashCode(), null) != null;
					
		ViewGroup ll = (ViewGroup) super.getView(position, convertView, parent);
		TextView tv_filename = (TextView) ll.findViewById(R.id.text);
		TextView tv_filesize = (TextView) ll.findViewById(R.id.txt_size);
		TextView tv_moddate = (TextView) ll.findViewById(R.id.txt_date);
		// Set back to visible because a recycled row may have hidden the date for an earlier
		// directory with no modification time.
		tv_moddate.setVisibility(View.VISIBLE);
		
		tv_filename.setText(f.getName());
		
		// Each row gets a new drawable from the shared constant state, so the hidden-file filter
		// below can be applied to one row's icon.
		Drawable icon = 
				(f.isDirectory() ? 
						 folderIcon.getConstantState().newDrawable() :
						 fileIcon.getConstantState().newDrawable());
		
		if(f.isDirectory()){
			tv_filesize.setText("");
			
			// lastModified returns 0 when the time is unknown, so the date line is hidden instead
			// of showing the epoch.
			if(f.lastModified() == 0)
			{
				tv_moddate.setVisibility(View.GONE);
			}
			else
			{
				tv_moddate.setText(dateFormat.format(new Date(f.lastModified())));
			}
		}
		else
		{
			// convert filesize to a readable format, GB being the largest unit
			long l = f.length();
			List<String> fmtTable = Arrays.asList(" B"," KB", " MB", " GB");
			float x = l;
			int i;
			// Divides by 1024 at most three times, so i ends between 0 and 3; for example 1536
			// bytes becomes 1.5 with i at 1, giving "1.5 KB", while sizes of 1024 GB and more stay
			// in GB.
			for (i = 0; i < fmtTable.size() - 1; i++) {
				if(x < 1024){
					break;					
				}
				x = x / 1024;
			}			
			
			// The ###.# pattern keeps at most one decimal digit and drops a zero fraction, so 2048
			// bytes shows as "2 KB".
			tv_filesize.setText( String.valueOf(new DecimalFormat("###.#").format(x) + fmtTable.get(i)) );			
			tv_moddate.setText(dateFormat.format(new Date(f.lastModified())));
		}
		
		// hidden files get a faded icon
		if(f.isHidden()){
			
			PorterDuffColorFilter hiddenFilter = new PorterDuffColorFilter(0x80FFFFFF, PorterDuff.Mode.SRC_ATOP);
			// mutate gives this drawable its own state, so the filter does not reach other icons
			// that share the constant state.
			icon.mutate().setColorFilter(hiddenFilter);
					
		}
		
		
		tv_filename.setCompoundDrawablesWithIntrinsicBounds( 
				icon,
				null,
				null,
				null);
				

		View temp = ll.findViewById(R.id.root);
		if(temp.getBackground() == null)
			temp.setBackgroundResource(R.color.li_row_background);
		
		Drawable background = temp.getBackground();
		
		// Clearing is needed because convertView may be a recycled row that was tinted for another
		// file.
		if(!isSelected){
			background.clearColorFilter();
		}
		else{
			background.setColorFilter(tintFilter);
		}
		
		return ll;
		
	}	

	// TODO fix getItemId on not found item
	@Override
	public long getItemId(int position) {
		try{ 
			// The id is the file's hashCode; an out-of-range position falls back to the first
			// item's hash, and an empty list gives 0.
			return getItem(position).hashCode();
		} catch (IndexOutOfBoundsException e){
			try{
				return getItem(0).hashCode();
			} catch (IndexOutOfBoundsException ex) {
				return 0;
			}		
		}			
	}
	
	// a lone placeholder entry does not count as content
	@Override
	public boolean isEmpty(){
		return getCount() == 0 || ((getCount() == 1) && (getItem(0) instanceof PlaceholderFile));
	}
	
}
