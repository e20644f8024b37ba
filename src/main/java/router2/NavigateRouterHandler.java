/*
 * Component binding that exposes a single method, navigateTo, on a TKRouter. createRouter builds
 * the router from SheetParams, getMethodId and invoke dispatch by name, and property and option
 * handling go to ComponentHelper. createRouter, getMethodId and invoke first consult PatchProxy
 * and return its result whenever that result is not the PatchProxyResult.class marker.
 */
package router2;

import runtime.SheetParams;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.router.TKRouter;

import component.Component;
import component.ComponentHelper;

import java.util.Map;

import bridgeutil.ArgUtils;
import bridgeutil.ErrorReporter;

public class NavigateRouterHandler implements Component
{
	@Override
	public Object createRouter( final SheetParams context )
	{
		Object result = PatchProxy.applyOneRefs( context, this, NavigateRouterHandler.class, "1" );
		if ( result != PatchProxyResult.class )
		{
			return ( TKRouter ) result;
		}
		// The default path builds a new TKRouter on each call from the given SheetParams.
		return new TKRouter( context );
	}

	@Override
	public String getVersion()
	{
		return "0";
	}

	@Override
	public int getMethodId( final String name )
	{
		Object result = PatchProxy.applyOneRefs( name, this, NavigateRouterHandler.class, "2" );
		if ( result != PatchProxyResult.class )
		{
			return ( ( Number ) result ).intValue();
		}
		// "navigateTo" maps to 1 and every other name maps to 0; a null name throws
		// NullPointerException from the string switch.
		switch ( name )
		{
			case "navigateTo":
				return 1;
		}
		return 0;
	}

	@Override
	public String getName()
	{
		return "navigateTo";
	}

	@Override
	public Object invoke( final Object module, final String name, final Object[] arguments )
	{
		Object result = PatchProxy.applyThreeRefs( module, name, arguments, this, NavigateRouterHandler.class, "3" );
		if ( result != PatchProxyResult.class )
		{
			return result;
		}
		// The module must be a TKRouter, such as one from createRouter, or this cast throws
		// ClassCastException.
		TKRouter me = ( TKRouter ) module;
		switch ( name )
		{
			case "navigateTo":
				// Only argument 0 is read, cast to String, and the method returns null after
				// navigating.
				me.navigateTo( ( String ) ArgUtils.getArgument( arguments, 0 ) );
				return null;
		}
		// Names other than navigateTo are reported and also yield null.
		ErrorReporter.reportError();
		return null;
	}

	@Override
	public void bindOptions( final Object object, final Map options )
	{
		// This and the remaining members delegate to the shared ComponentHelper.
		ComponentHelper.bindOptions( this, object, options );
	}

	@Override
	public boolean hasMethod( final String name )
	{
		return ComponentHelper.hasMethod( this, name );
	}

	@Override
	public void setProperty( final Object module, final String name, final Object value )
	{
		ComponentHelper.setProperty( this, module, name, value );
	}

	@Override
	public boolean hasProperty( final String name )
	{
		return ComponentHelper.hasProperty( this, name );
	}

	@Override
	public Object getProperty( final Object module, final String name )
	{
		return ComponentHelper.getProperty( this, module, name );
	}

	@Override
	public boolean trySetProperty( final Object module, final String name, final Object value )
	{
		return ComponentHelper.trySetProperty( this, module, name, value );
	}
}
